/*
 * Shows one group row per CardInfoModel2, with titles chosen by the group's card-type code and a
 * nested vertical list of that group's inner card models. The outer adapter holds the group list
 * and a listener. Each bind builds a fresh CardInfoAdapter2 for the inner list, and its selection
 * callback goes through onCardSelected to the listener given by setListener. Group rows are
 * inflated from item_card_type_group, and CardViewHolder looks up the title, subtitle and nested
 * list views once per row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardInfoModel2;

import java.util.ArrayList;
import java.util.List;

public class CardInfoAdapter extends RecyclerView.Adapter<CardInfoAdapter.CardViewHolder> {

    /**
     * Receives inner card selections forwarded from every nested list. It must be set before the
     * first selection, because onCardSelected calls it without a null check.
     */
    public CardInfoAdapter2.CardInfoListener listener;
    /**
     * Starts as the adapter's own empty list, so the clear in the first setCards call touches no
     * caller's data. It must never be null, since getItemCount calls size on it.
     */
    public List<CardInfoModel2> cards = new ArrayList<>();
    public Context context;
    public CardInfoAdapter(Context context){
        this.context = context;
    }

    /**
     * Empties the list held so far (unless it is the same list passed in), then keeps the caller's
     * list itself rather than a copy. A caller still holding an earlier, different list will see
     * it emptied.
     */
    public void setCards(List<CardInfoModel2> cards){
        if (this.cards != cards) {
            this.cards.clear();
        }
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardInfoModel2 card = cards.get(position);

        // Codes "4", "1", "2", "3" and "5" pick the monthly, annual, half-year, quarterly and
        // daily labels. Any other code, including null, sets neither view.
        if ("4".equals(card.getCardType())) {
            CardViewHolder.getTitleView(holder).setText("月卡优惠");
            CardViewHolder.getSubtitleView(holder).setText("月卡");
        } else if ("1".equals(card.getCardType())) {
            CardViewHolder.getTitleView(holder).setText("年卡优惠");
            CardViewHolder.getSubtitleView(holder).setText("年卡");
        } else if ("2".equals(card.getCardType())) {
            CardViewHolder.getTitleView(holder).setText("半年卡优惠");
            CardViewHolder.getSubtitleView(holder).setText("半年卡");
        } else if ("3".equals(card.getCardType())) {
            CardViewHolder.getTitleView(holder).setText("季卡优惠");
            CardViewHolder.getSubtitleView(holder).setText("季卡");
        } else if ("5".equals(card.getCardType())) {
            CardViewHolder.getTitleView(holder).setText("日卡优惠");
            CardViewHolder.getSubtitleView(holder).setText("日卡");
        }

        // A new layout manager and inner adapter are made on every bind, because a recycled row
        // may now show a different group. The inner adapter gets this group's card list and a
        // callback that passes the chosen CardInfoModel to onCardSelected.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        CardViewHolder.getRecyclerView(holder).setLayoutManager(linearLayoutManager);
        CardInfoAdapter2 cardAdapter = new CardInfoAdapter2(context, card.getCardInfoModels(), info -> onCardSelected(info));
        CardViewHolder.getRecyclerView(holder).setAdapter(cardAdapter);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_type_group,parent,false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    private void onCardSelected(CardInfoModel card){
        listener.onCardInfoSelected(card);
    }

    public void setListener(CardInfoAdapter2.CardInfoListener listener){
        this.listener = listener;
    }

    /**
     * Caches the nested list and the two label views so binding does no view lookups; the static
     * getters just return these fields.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{

        public RecyclerView recyclerView;
        public TextView titleView, subtitleView;
        public CardViewHolder(View view){
            super(view);
             recyclerView = view.findViewById(R.id.rv_card_container);
             titleView = (TextView) view .findViewById(R.id.title_card_type);
             subtitleView = view.findViewById(R.id.subtitle_card_type);
        }

        public static TextView getTitleView(CardViewHolder holder){
            return holder.titleView;
        }
        public static TextView getSubtitleView(CardViewHolder holder){
            return holder.subtitleView;
        }
        public static RecyclerView getRecyclerView(CardViewHolder holder){
            return holder.recyclerView;
        }
    }
}
