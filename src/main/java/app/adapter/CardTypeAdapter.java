/*
 * Lists purchasable cards, each row showing a type label, name, price and validity range, and
 * reports a tapped row to the CardSelectListener given at construction. setCards swaps in the
 * caller's list and refreshes the view. onCreateViewHolder inflates item_card_type, and
 * onBindViewHolder casts to CardViewHolder and delegates to bindCard. The BebasNeue typeface is
 * loaded from assets once in the constructor and applied to the type and name views on each bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MoneyUtils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean;
import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean.DataBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DataBean> cards = new ArrayList<>();
    /**
     * One formatter serves every row and gives the year.month.day form used on both ends of the
     * validity range.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public Context context;
    public Typeface typeface;
    public CardSelectListener listener;


    public CardTypeAdapter(Context context, CardSelectListener listener) {
        super();
        this.context = context;
        // Loaded once per adapter, so every bind reuses the same Typeface object instead of
        // reading the asset again.
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/BebasNeue.ttf");
        this.listener = listener;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView typeView, nameView, validityView, priceView;
        public View itemView;
        public CardViewHolder(View view) {
            super(view);
            itemView = view;
            typeView = view.findViewById(R.id.tv_card_type);
            nameView = view.findViewById(R.id.tv_card_name);
            priceView = view.findViewById(R.id.tv_card_price);
            validityView = view.findViewById(R.id.tv_card_validity);
        }
    }

    /**
     * clearCards empties the previous list, unless it is the caller's list, before the caller's list
     * replaces it. No copy is made.
     */
    public void setCards(List<DataBean> cards) {

        if (this.cards != cards) {
            clearCards();
        }
        this.cards = cards;
        this.notifyDataSetChanged();
    }

    public void clearCards(){
        this.cards.clear();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public final void bindCard(CardViewHolder holder, int position){

        DataBean card = cards.get(position);

        holder.typeView.setTypeface(typeface);
        holder.nameView.setTypeface(typeface);

        // Codes "4", "1", "2" and "3" give the monthly, annual, half-year and quarterly labels.
        // Every other value, including null, falls to the daily label, so this view never keeps
        // text from an earlier bind.
        if ("4".equals(card.getCardType())) {
            holder.typeView.setText("月卡");
        } else if ("1".equals(card.getCardType())) {
            holder.typeView.setText("年卡");
        } else if ("2".equals(card.getCardType())) {
            holder.typeView.setText("半年卡");
        } else if ("3".equals(card.getCardType())) {
           holder.typeView.setText("季卡");
        } else {
            holder.typeView.setText("日卡");
        }
        holder.nameView.setText(card.getCardName());
        // The price text is "¥ " followed by whatever MoneyUtils.centsToYuan returns for getPrice.
        holder.priceView.setText("¥ "+ MoneyUtils.centsToYuan(card.getPrice()));
        // new Date reads the effective and expiry values as epoch milliseconds. Each is formatted
        // as yyyy.MM.dd, and the two are joined with "-".
        holder.validityView.setText(dateFormat.format(new Date(card.getEffDate())) + "-"+dateFormat.format(new Date(card.getExpDate())));

        // The lambda captures this row's bean, so a click reports the card bound at that time
        // rather than a position.
        holder.itemView.setOnClickListener(view -> onCardClick(card, view));


    }

    private void onCardClick(QueryVipAreaCardByOrgIdBean.DataBean card, View view){
        listener.onCardSelected(card);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        bindCard((CardViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_type,parent,false);
        return new CardViewHolder(view);
    }

    public interface CardSelectListener {
        void onCardSelected(DataBean card);
    }
}
