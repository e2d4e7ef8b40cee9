/*
 * Lists frequently asked questions, each row showing the question, the answer and a creation date,
 * and opens ServiceQuestionDetialsActivity for a tapped row. setQuestions installs the caller's
 * list and refreshes. onBindViewHolder fills the texts and attaches a click that builds the detail
 * Intent from the same bean. The Context from the constructor is kept because openDetail starts
 * the activity with it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CommonProblemBean;
import com.sysavex.rnting.ui.activity.ServiceQuestionDetialsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    public List<CommonProblemBean.QuestBean> questions = new ArrayList<>();
    public Context context;
    public QuestionAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Empties the previously held list, unless it is the list passed, then keeps the caller's list
     * itself rather than a copy.
     */
    public void setQuestions(ArrayList<CommonProblemBean.QuestBean> questions) {
        if (this.questions != questions) {
            this.questions.clear();
        }
        this.questions = questions;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent,false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        CommonProblemBean.QuestBean question = questions.get(position);

        //给TextView设置内容，点击打开详情
        holder.questionView.setText("Q： "+question.getQuestion());
        // Both texts carry a fixed marker and fullwidth colon in front, so the raw bean text is
        // never shown alone.
        holder.answerView.setText("A： "+question.getAnswer());
        // A new formatter is made on every bind. new Date reads the creation value as epoch
        // milliseconds, and it is shown as yyyy/MM/dd.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

        Date date = new Date(question.getCreateDate());
        holder.dateView.setText(format.format(date));
        holder.container.setOnClickListener(view -> openDetail(question, view));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    private void openDetail(CommonProblemBean.QuestBean question, View view){
        // The extras carry the question, the answer and the raw creation-date value under "dataQ",
        // "dataA" and "dataD", with "isService" set to false.
        Intent intent = new Intent(context, ServiceQuestionDetialsActivity.class);
        intent.putExtra("dataQ", question.getQuestion());
        intent.putExtra("isService", false);
        intent.putExtra("dataA", question.getAnswer());
        intent.putExtra("dataD", question.getCreateDate());
        context.startActivity(intent);
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder{

        public TextView questionView, answerView, dateView;
        public View container;
        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_text_question);
            answerView = itemView.findViewById(R.id.tv_answer);
            dateView = itemView.findViewById(R.id.tv_date);
            // The whole row is the click target, not just the question text.
            container = itemView;
        }
    }
}
