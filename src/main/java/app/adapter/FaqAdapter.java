/*
 * Lists FAQ entries as rows of question, answer and creation date. Tapping a row opens
 * ServiceQuestionDetialsActivity with the question, the answer, the raw date value and isService
 * set to true. updateQuestions replaces the list wholesale and redraws it. onBindViewHolder
 * formats the date again on every bind.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.CommonProblemBean;
import com.sysavex.rnting.ui.activity.ServiceQuestionDetialsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Used only to start the detail activity; rows are inflated with the parent's context.
     */
    public Context context;

    public List<CommonProblemBean.QuestBean> questions = new ArrayList<>();

    public FaqAdapter(Context context) {

        this.context = context;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq, parent, false);
        return new FaqAdapter.FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        final CommonProblemBean.QuestBean problem = questions.get(position);

        // The Q and A prefixes use a full-width colon.
        holder.questionView.setText("Q： " + problem.getQuestion());
        holder.answerView.setText("A： " + problem.getAnswer());
        // The creation value is read as milliseconds since the epoch and shown as year/month/day
        // in the device's default time zone and locale, with a new formatter for each bind.
        String pattern = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        holder.dateView.setText(sdf.format(new Date(problem.getCreateDate())));

        // The whole row is the click target, and the captured bean gives the detail screen this
        // row's values.
        holder.itemView.setOnClickListener(v -> openQuestionDetail(problem, v));
    }

    private void openQuestionDetail(CommonProblemBean.QuestBean problem, View v) {
        Intent intent = new Intent(context, ServiceQuestionDetialsActivity.class);
        intent.putExtra("dataQ", problem.getQuestion());
        intent.putExtra("dataA", problem.getAnswer());
        intent.putExtra("isService",true);
        // The raw creation value is passed, not the formatted date text.
        intent.putExtra("dataD", problem.getCreateDate());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Empties the list held so far, unless it is the list passed, then keeps the given list by
     * reference rather than copying it.
     */
    public void updateQuestions(ArrayList<CommonProblemBean.QuestBean> questionsList) {
        if (this.questions != questionsList) {
            this.questions.clear();
        }
        this.questions = questionsList;
        notifyDataSetChanged();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has the same name as RecyclerView.ViewHolder's own itemView field and holds the same
         * view.
         */
        public View itemView;

        public TextView questionView;
        public TextView answerView;
        public TextView dateView;

        public FaqViewHolder(View itemView) {
            super(itemView);

            // tv_one, tv_two and tv_three hold the question, the answer and the date.
            questionView = itemView.findViewById(R.id.tv_one);
            answerView = itemView.findViewById(R.id.tv_two);
            dateView = itemView.findViewById(R.id.tv_three);

            this.itemView = itemView;
        }
    }
}
