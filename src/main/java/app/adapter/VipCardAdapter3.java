/*
 * Lists VIP area cards by name and reports a tap on a card's name to the OnCardClickListener as
 * the row position. The context passed to the constructor is not kept, and rows are inflated from
 * item_vip_card3 with the parent's context. updateCards swaps in a new list and redraws all rows.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.VipAreaCardByCardType;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter3 extends RecyclerView.Adapter<VipCardAdapter3.CardViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until updateCards.
     */
    public List<VipAreaCardByCardType.DataBean> cards = new ArrayList<>();

    public OnCardClickListener listener;

    public VipCardAdapter3(Context context, OnCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_vip_card3, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        final VipAreaCardByCardType.DataBean cardBean = cards.get(position);
        holder.cardNameView.setText(cardBean.getCardName());

        // Only the name view is clickable, not the whole row; the listener receives the position
        // this row was bound at.
        holder.cardNameView.setOnClickListener(v -> listener.onCardClick(position));
    }

    /**
     * Empties the list held so far unless it is the given one, then keeps the given list by reference rather than copying it.
     */
    public void updateCards(List<VipAreaCardByCardType.DataBean> cardBeans) {
        if (this.cards != cardBeans) {
            clearCards();
        }
        this.cards = cardBeans;
        notifyDataSetChanged();
    }
    
    /**
     * Empties the current list object in place without notifying; updateCards or a notify call is
     * needed to redraw.
     */
    public void clearCards() {
        this.cards.clear();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Callback for taps on a card's name; it receives the adapter position of that row.
     */
    public interface OnCardClickListener {
        void onCardClick(int position);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView cardNameView;

        public CardViewHolder(View itemView) {
            super(itemView);

            // tv_name holds the card's name.
            cardNameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
