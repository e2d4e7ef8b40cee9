/*
 * Lists membership card names and reports a tap by its row position. setCards swaps in a new
 * backing list and redraws. Each bind sets a new click handler on the name text that carries the
 * position from that bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter4 extends RecyclerView.Adapter<VipCardAdapter4.CardViewHolder> {

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public CardViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Starts empty so the count is zero before any data arrives. setCards later replaces it by
     * reference.
     */
    public List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> cards = new ArrayList<>();
    public OnCardClickListener listener;

    public VipCardAdapter4(Context context, OnCardClickListener listener) {

        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vipcard, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final VipCardInfoByPlNoBean.DataBean.VipCardListBean card = cards.get(position);

        holder.nameText.setText(card.getCardName());
        // Only the name text is tappable, and it reports an index into cards rather than the card
        // itself.
        holder.nameText.setOnClickListener((v) -> {
            listener.onCardClick(position);
        });
    }

    public void setCards(List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> list) {
        // Clears the old list object unless the same one is passed again. The new list is then
        // kept by reference, not copied.
        if (list != cards) {
            clear();
        }
        cards = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying.
     */
    public void clear() {
        cards.clear();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public interface OnCardClickListener {
        void onCardClick(int position);
    }
}
