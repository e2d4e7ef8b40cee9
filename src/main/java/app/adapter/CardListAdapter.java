/*
 * Lists parking card places in a RecyclerView, each row showing a place name and address over a
 * background that alternates by position. setCards takes the caller's list by reference and
 * redraws, and the listener is set separately through setListener. Each holder keeps the CardModel
 * from its last bind, and a tap on the row container reports that model to the CardSelectListener.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.CardModel;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardHolder> {
    /**
     * setCards replaces this with the caller's list; clearCards then empties whatever list is
     * held, including the caller's.
     */
    public List<CardModel> cards = new ArrayList<>();
    public CardSelectListener listener;

    /**
     * Empties the current list, which may be one a caller passed in earlier, unless it is the list
     * passed now, then holds the new list by reference.
     */
    public void setCards(List<CardModel> cards) {
        // Reference check, so passing the list already held does not empty it before it is kept.
        if (this.cards != cards) {
            clearCards();
        }
        this.cards = cards;
        // Needed because the list was replaced without RecyclerView knowing; without it the old
        // count and rows stay on screen.
        notifyDataSetChanged();
    }

    public void clearCards() {
        this.cards.clear();
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        CardModel model = cards.get(position);
        holder.bindData(model);
        holder.getNameView().setText(model.getPlName());
        holder.getAddressView().setText(model.getPlAddress());
        // Even positions (0, 2, 4) get icon_vip_park_two and odd positions (1, 3) get
        // icon_vip_park_one. Both branches set a background because a recycled row would otherwise
        // keep its previous one.
        if (position % 2 != 1) {
            holder.getContainer().setBackgroundResource(R.mipmap.icon_vip_park_two);
        } else {
            holder.getContainer().setBackgroundResource(R.mipmap.icon_vip_park_one);
        }
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_list, parent, false);
        CardHolder cardHolder = new CardHolder(v);
        return cardHolder;
    }

    /**
     * Must be called before the first tap, since onItemClick calls the listener without a null
     * check.
     */
    public void setListener(CardSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }


    public interface CardSelectListener {
        void onCardSelected(CardModel cardModel);
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public LinearLayout container;

        public CardModel card;

        /**
         * The click handler is attached once per holder and reads card at tap time, so bindData
         * must run on every bind for a tap to report the row currently shown.
         */
        public CardHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_root);
            nameView = itemView.findViewById(R.id.tv_park_name);
            addressView = itemView.findViewById(R.id.tv_park_address);
            TextView rangeView = itemView.findViewById(R.id.tv_park_year_card);
            TextView feeView = itemView.findViewById(R.id.tv_park_half_card);
            TextView priceView = itemView.findViewById(R.id.tv_park_month_card);
            container.setOnClickListener((v)->{this.onItemClick(v);});
        }

        public void bindData(CardModel card) {
            this.card = card;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getAddressView() {
            return addressView;
        }

        public LinearLayout getContainer() {
            return container;
        }

        private void onItemClick(View v) {
            listener.onCardSelected(card);
        }
    }
}
