/*
 * Shows card offers in a RecyclerView, each row with a card name and a price prefixed by the
 * fullwidth yuan sign in a custom font. The list and listener are fixed at construction, and the
 * font is loaded once from the app's assets. Each holder remembers the model it was last bound to,
 * so a tap on its container reports that model to the CardInfoListener.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.CardInfoModel;

import java.util.List;

import app.util.MoneyUtils;

public class CardInfoAdapter2 extends RecyclerView.Adapter<CardInfoAdapter2.CardInfoHolder> {
    /**
     * Kept by reference from the constructor, with no setter. Callers must notify the adapter
     * after changing it, and it must not be null because getItemCount reads its size.
     */
    public List<CardInfoModel> cards;
    public CardInfoListener listener;
    public Context context;
    public Typeface typeface;

    public CardInfoAdapter2(Context context, List<CardInfoModel> list, CardInfoListener listener) {
        this.cards = list;
        this.listener = listener;
        this.context = context;
        // Loaded once and reused for every price view; Typeface.createFromAsset throws if the
        // asset cannot be found, which makes construction fail.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
    }

    @Override
    public void onBindViewHolder(CardInfoHolder holder, int position) {
        CardInfoModel model = cards.get(position);
        // Must run on every bind, so that a tap on a recycled holder reports this card and not the
        // one it showed before.
        holder.bindCard(model);
        holder.getNameView().setText(model.getCardName());
        holder.getPriceView().setTypeface(typeface);
        holder.getPriceView().setText("\uffe5" + MoneyUtils.centsToYuan(model.getActPrice()));

    }

    @Override
    public CardInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_info2, parent, false);
        CardInfoHolder cardHolder = new CardInfoHolder(v);
        return cardHolder;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public interface CardInfoListener {
        void onCardInfoSelected(CardInfoModel model);
    }

    public class CardInfoHolder extends RecyclerView.ViewHolder {
        public CardInfoModel card;
        public TextView nameView;
        public TextView priceView;
        public LinearLayout container;

        public CardInfoHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_card_title);
            priceView = itemView.findViewById(R.id.tv_card_price);
            container = itemView.findViewById(R.id.rl_card_info);

            // Registered once per holder; the handler reads the card field at tap time, so it
            // follows each rebind.
            container.setOnClickListener((v) -> this.onItemClick(v));
        }

        public CardInfoModel bindCard(CardInfoModel card) {
            this.card = card;
            return card;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        /**
         * listener comes from the constructor and is called without a null check.
         */
        private void onItemClick(View v) {
            listener.onCardInfoSelected(card);
        }
    }
}
