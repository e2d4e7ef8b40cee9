/*
 * Shows a user's membership cards in a RecyclerView, styling each card by its status and type code
 * and reporting taps to two listeners set by the caller. updateCards swaps in the list and rebinds
 * everything. onBindViewHolder stores the card on its holder. The holder's listeners, attached
 * once when it is created, pass that stored card to CardActionListener for the button and to
 * CardClickListener for the card body.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.util.ArrayList;
import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.VipCardViewHolder> {
    public CardActionListener actionListener;
    public CardClickListener clickListener;
    /**
     * Starts empty, so nothing is shown until updateCards runs.
     */
    public List<QueryUserVipCardsResponse.DataBean> cards = new ArrayList();

    public interface CardActionListener {
        void onCardAction(QueryUserVipCardsResponse.DataBean dataBean);
    }

    public interface CardClickListener {
        void onCardClick(QueryUserVipCardsResponse.DataBean dataBean);
    }

    // The view type follows the list size
    @Override
    public int getItemViewType(int position) {
        // With 5 cards every row reports type 5; onCreateViewHolder ignores it and inflates the
        // same layout for any value.
        int size = this.cards.size();
        return size;
    }

    public void setClickListener(CardClickListener listener) {
        this.clickListener = listener;
    }

    public void setActionListener(CardActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The current list is emptied in place, unless it is the list passed, before the reference is
     * swapped, so a caller still holding the previous list sees it empty.
     */
    public void updateCards(List<QueryUserVipCardsResponse.DataBean> cards) {
        if (this.cards != cards) {
            clearCards();
        }
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void clearCards() {
        this.cards.clear();
    }

    public VipCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_card, parent, false);
        return new VipCardViewHolder(view);
    }

    public void onBindViewHolder(VipCardViewHolder holder, int position) {
        QueryUserVipCardsResponse.DataBean cardData = this.cards.get(position);
        // The holder's click handlers read this field at tap time, so a recycled holder reports
        // the card it was last bound to.
        holder.card = cardData;
        holder.plateText.setText(cardData.getCarNumber());
        holder.parkText.setText(cardData.getParkName());
        holder.dateText.setText(cardData.getEffDate() + "至" + cardData.getExpDate());
        // With a null status this block is skipped, and the background, action button and status
        // text are not set on this bind.
        if (cardData.getCardStatus() != null) {
            if ("1".equals(cardData.getCardStatus())) {
                // Type codes "4", "1", "2" and "3" give month, year, half-year and season styles
                // with matching background, button and belt colour. Any other code, null included,
                // gets the day style.
                if ("4".equals(cardData.getCardType())) {
                    holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_month);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_vipcard_month);
                    holder.statusText.setText("月卡生效中");
                    holder.statusText.setBeltColor(Color.rgb(97, 202, 254));
                } else if ("1".equals(cardData.getCardType())) {
                    holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_year);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_vipcard_year);
                    holder.statusText.setText("年卡生效中");
                    holder.statusText.setBeltColor(Color.rgb(244, 155, 28));
                } else if ("2".equals(cardData.getCardType())) {
                    holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_half_year);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_vipcard_half_year);
                    holder.statusText.setText("半年卡生效中");
                    holder.statusText.setBeltColor(Color.rgb(66, 0, 209));
                } else if ("3".equals(cardData.getCardType())) {
                    holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_season);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_vipcard_season);
                    holder.statusText.setText("季卡生效中");
                    holder.statusText.setBeltColor(Color.rgb(213, 108, 39));
                } else {
                    holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_day);
                    holder.actionButton.setBackgroundResource(R.drawable.btn_vipcard_day);
                    holder.statusText.setText("日卡生效中");
                    holder.statusText.setBeltColor(Color.rgb(78, 138, 20));
                }
                // Sale channel "3" hides the action button on an active card. The visibility is
                // set in both branches, so a recycled holder does not keep the previous card's
                // state.
                if ("3".equalsIgnoreCase(cardData.getSaleChannel())) {
                    holder.actionButton.setVisibility(View.GONE);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Any non-null status other than "1" is drawn as expired: grey belt, invalid
                // background, hidden button, and the expired text for the same type codes as
                // above.
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_vipcard_invalid);
                holder.statusText.setBeltColor(Color.rgb(102, 102, 102));
                holder.actionButton.setVisibility(View.GONE);
                if ("4".equals(cardData.getCardType())) {
                    holder.statusText.setText("月卡已失效");
                } else if ("1".equals(cardData.getCardType())) {
                    holder.statusText.setText("年卡已失效");
                } else if ("2".equals(cardData.getCardType())) {
                    holder.statusText.setText("半年卡已失效");
                } else if ("3".equals(cardData.getCardType())) {
                    holder.statusText.setText("季卡已失效");
                } else {
                    holder.statusText.setText("日卡已失效");
                }
            }
        }
        // The type label is set whatever the status, using the same code mapping.
        if ("4".equals(cardData.getCardType())) {
            holder.typeText.setText("会员卡-月卡");
        } else if ("1".equals(cardData.getCardType())) {
            holder.typeText.setText("会员卡-年卡");
        } else if ("2".equals(cardData.getCardType())) {
            holder.typeText.setText("会员卡-半年卡");
        } else if ("3".equals(cardData.getCardType())) {
            holder.typeText.setText("会员卡-季卡");
        } else {
            holder.typeText.setText("会员卡-日卡");
        }
    }

    public int getItemCount() {
        return this.cards.size();
    }

    public class VipCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(itemView), so itemView is already set when these
         * lookups execute.
         */
        public Button actionButton = itemView.findViewById(R.id.btn_quick_pay);
        public FrameLayout backgroundLayout = itemView.findViewById(R.id.activity_card_mine);
        public QueryUserVipCardsResponse.DataBean card;
        public TextView dateText = itemView.findViewById(R.id.tv_park_time);
        public TextView parkText = itemView.findViewById(R.id.tv_park_name);
        public TextView plateText = itemView.findViewById(R.id.tv_card_num);
        public ChenllTextView statusText = itemView.findViewById(R.id.tv_card_status);
        public TextView typeText = itemView.findViewById(R.id.tv_card_type);

        public VipCardViewHolder(View itemView) {
            super(itemView);
            // Both outer listeners are called without a null check, so setActionListener and
            // setClickListener must run before any card can be tapped.
            this.actionButton.setOnClickListener(this::onActionClick);
            this.backgroundLayout.setOnClickListener(this::onCardClick);
        }

        private void onActionClick(View view) {
            actionListener.onCardAction(this.card);
        }

        private void onCardClick(View view) {
            clickListener.onCardClick(this.card);
        }
    }
}
