/*
 * Shows VIP card names as choosable rows in a RecyclerView and reports which position was tapped.
 * setCards swaps the list and triggers a full rebind, and tapping a card's name text calls
 * onCardClick with that row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.VipCardInfoByPlNoCFBean;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter2 extends RecyclerView.Adapter<VipCardAdapter2.CardViewHolder> {

    public List<VipCardInfoByPlNoCFBean> cards = new ArrayList<>();

    public OnCardClickListener listener;

    public VipCardAdapter2(Context context, OnCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list; switching to a different list clears the old one in place, and
     * passing the same list skips that so the new data survives.
     */
    public void setCards(List<VipCardInfoByPlNoCFBean> cards) {
        if (this.cards != cards) {
            clearCards();
        }
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clearCards() {
        this.cards.clear();
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        VipCardInfoByPlNoCFBean card = cards.get(position);
        holder.cardNameText.setText(card.getCardName());
        // Only the name text takes clicks; the listener is replaced on each bind so the reported
        // position matches the card the row currently shows.
        holder.cardNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCardClick(position);
            }
        });
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_methods, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView cardNameText;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardNameText = itemView.findViewById(R.id.pay_method);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(int pos);
    }
}
