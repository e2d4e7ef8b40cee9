/*
 * Lists feedback items as cards that start with a question marker, and passes the tapped item's
 * bean to the listener. setSuggestions replaces the list and redraws. Each bind attaches a new
 * handler to the whole card, so a recycled card reports the item it currently shows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CustSuggestForAPP;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText;
        public CardView cardView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.suggestion_question);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }

    /**
     * Starts empty so the count is zero before any data arrives. setSuggestions later replaces it
     * by reference.
     */
    public List<CustSuggestForAPP.DataBean> suggestions = new ArrayList<>();
    public OnSuggestionClickListener listener;

    public SuggestionAdapter(Context context, OnSuggestionClickListener listener) {

        this.listener = listener;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        SuggestionViewHolder holder = new SuggestionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {

        final CustSuggestForAPP.DataBean bean = suggestions.get(position);
        // The marker uses a full-width colon followed by a space before the description.
        holder.questionText.setText("Q： " + bean.getSuggestDesc());

        // The whole card is the tap target, not just the question text.
        holder.cardView.setOnClickListener((v) -> {
            notifyClick(bean, v);
        });
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    /**
     * The previous list object is emptied, unless it is the list passed, then the new one is kept
     * by reference. The parameter must be an ArrayList even though the field is a List.
     */
    public void setSuggestions(ArrayList<CustSuggestForAPP.DataBean> list) {
        if (suggestions != list) {
            suggestions.clear();
        }
        suggestions = list;
        notifyDataSetChanged();
    }

    /**
     * Passes on the bean captured at bind time. The view argument plays no part in the result.
     */
    private void notifyClick(CustSuggestForAPP.DataBean bean, View view) {
        listener.onSuggestionClick(bean);
    }


    public interface OnSuggestionClickListener {
        void onSuggestionClick(CustSuggestForAPP.DataBean bean);
    }
}
