/*
 * Shows time cards in a RecyclerView, one cell per card bean. The area line always reads all lots,
 * and two more lines show free time and a remaining-time description. replaceItems installs the
 * list and rebinds. onBindViewHolder sets images, status and title from the card type string and
 * from whether appDueDate is positive. Each holder keeps the bound bean, so its handlers, wired
 * once, can pass it to the card or renew listener set through the setters.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryVipTimeCardInfoBean;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.ParkDataUtils;

public class TimeCardAdapter extends RecyclerView.Adapter<TimeCardAdapter.TimeCardViewHolder> {

    /**
     * Starts empty, so nothing shows until replaceItems runs.
     */
    public List<QueryVipTimeCardInfoBean.DataBean> items = new ArrayList<>();
    public TimeCardClickListener clickListener;
    public TimeCardDetailListener detailListener;

    /**
     * 列表数据
     */
    public void replaceItems(List<QueryVipTimeCardInfoBean.DataBean> dataList){
        // The previous list is emptied in place, unless it is the list passed, so a caller still
        // holding it sees it empty. dataList must not be null, because getItemCount calls size()
        // on it.
        if (items != dataList) {
            clearItems();
        }
        items = dataList;
        notifyDataSetChanged();
    }

    /**
     * Empties whichever list is currently held, including one a caller may still reference.
     */
    public void clearItems(){
        items.clear();
    }

    @Override
    public TimeCardAdapter.TimeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_time_card_list, parent, false);
        return new TimeCardAdapter.TimeCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimeCardViewHolder holder, int position) {
        final QueryVipTimeCardInfoBean.DataBean bean = items.get(position);
        // Stored so the click handlers wired in the constructor report the bean shown now, not the
        // one from an earlier bind.
        holder.card = bean;
        holder.plateView.setText(bean.getCarNumber());
        // 所在区域
        holder.areaView.setText("全部停车场");
        // 有效期
        holder.dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(bean.getEffDate()))+ "至" +
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(bean.getExpDate())));
        // Effective and expiry dates above are epoch milliseconds, formatted in the default time
        // zone with new formatters on each bind. A positive appDueDate marks an active card; zero
        // or below goes to the expired branch.
        if (bean.getAppDueDate() > 0){
            // Active cards get type-specific background and renew button images. Types other than
            // 4, 1, 2 or 3, null included, get the day-card set, since equals is called on the
            // literal.
            if ("4".equals(bean.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_month_ts);
                holder.renewButton.setBackgroundResource(R.mipmap.button_month);
                holder.statusView.setText("月卡生效中");
                holder.statusView.setBeltColor(Color.rgb(97,202,254));
            }else if ("1".equals(bean.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_year_ts);
                holder.renewButton.setBackgroundResource(R.mipmap.button_year);
                holder.statusView.setText("年卡生效中");
                holder.statusView.setBeltColor(Color.rgb(244,155,28));
            }else if ("2".equals(bean.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_half_year_ts);
                holder.renewButton.setBackgroundResource(R.mipmap.button_half_year);
                holder.statusView.setText("半年卡生效中");
                holder.statusView.setBeltColor(Color.rgb(66,0,209));
            }else if ("3".equals(bean.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_season_ts);
                holder.renewButton.setBackgroundResource(R.mipmap.button_season);
                holder.statusView.setText("季卡生效中");
                holder.statusView.setBeltColor(Color.rgb(213,108,39));
            }else {
                holder.background.setBackgroundResource(R.mipmap.img_day_ts);
                holder.renewButton.setBackgroundResource(R.mipmap.button_day);
                holder.statusView.setText("日卡生效中");
                holder.statusView.setBeltColor(Color.rgb(78,138,20));
            }
            // Every active card shows the renew button here, with no card status check. This
            // restores visibility on a holder recycled from an expired card.
            holder.renewButton.setVisibility(View.VISIBLE);
        }else {
            // 失效卡
            holder.background.setBackgroundResource(R.mipmap.img_overdue);
            // Expired cards share one background and the grey belt, and the renew button is
            // hidden.
            holder.statusView.setBeltColor(Color.rgb(102,102,102));
            holder.renewButton.setVisibility(View.GONE);
            if ("4".equals(bean.getCardType())){
                holder.statusView.setText("月卡已失效");
            }else if ("1".equals(bean.getCardType())){
                holder.statusView.setText("年卡已失效");
            }else if ("2".equals(bean.getCardType())){
                holder.statusView.setText("半年卡已失效");
            }else if ("3".equals(bean.getCardType())){
                holder.statusView.setText("季卡已失效");
            }else {
                holder.statusView.setText("日卡已失效");
            }
        }
        // 卡类型
        if ("4".equals(bean.getCardType())){
            // The title is chosen apart from expiry, with the same type mapping and day-card
            // fallback as the status text.
            holder.titleView.setText("月卡-时域卡");
        }else if ("1".equals(bean.getCardType())) {
            holder.titleView.setText("年卡-时域卡");
        }else if ("2".equals(bean.getCardType())){
            holder.titleView.setText("半年卡-时域卡");
        }else if ("3".equals(bean.getCardType())){
            holder.titleView.setText("季卡-时域卡");
        }else {
            holder.titleView.setText("日卡-时域卡");
        }
        // Free time is formatted from the raw value by ParkDataUtils, while remaining time is
        // shown as the bean's ready-made description text.
        holder.freeTimeView.setText(ParkDataUtils.formatDurationHoursMinutes(bean.getCardFreeTime()));
        holder.remainingView.setText(bean.getCardFreeSurplusTimeDesc());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.size();
    }

    /**
     * An inner class, so its handlers can read the adapter's current listener fields.
     */
    public class TimeCardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView plateView;
        public TextView areaView;
        public TextView dateView;
        public ChenllTextView statusView;
        public TextView freeTimeView;
        public TextView remainingView;
        public Button renewButton;
        public FrameLayout background;
        public QueryVipTimeCardInfoBean.DataBean card;
        public TimeCardViewHolder(View itemView){
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            plateView = itemView.findViewById(R.id.plate_view);
            areaView = itemView.findViewById(R.id.area_view);
            dateView = itemView.findViewById(R.id.date_view);
            freeTimeView = itemView.findViewById(R.id.freetime_view);
            remainingView = itemView.findViewById(R.id.remaining_view);
            renewButton = itemView.findViewById(R.id.renew_button);
            statusView = itemView.findViewById(R.id.status_view);
            background = itemView.findViewById(R.id.background);

            // Attached once per holder. The handlers read card at click time, so the last bind
            // decides what is reported.
            renewButton.setOnClickListener(this::onDetailClick);
            background.setOnClickListener(this::onCardClick);
        }

        private void onDetailClick(View view){
            // setDetailListener must have been called before the renew button can be tapped.
            detailListener.onCardDetail(card);
        }

        private void onCardClick(View view){
            // setClickListener must have been called before a card can be tapped.
            clickListener.onCardClick(card);
        }
    }

    public interface TimeCardClickListener {
        void onCardClick(QueryVipTimeCardInfoBean.DataBean bean);
    }

    public interface TimeCardDetailListener{
        void onCardDetail(QueryVipTimeCardInfoBean.DataBean bean);
    }

    /**
     * Replaces any earlier listener. Existing holders use the new one on their next tap.
     */
    public void setClickListener(TimeCardClickListener timeCardClickListener){
        this.clickListener = timeCardClickListener;
    }
    public void setDetailListener(TimeCardDetailListener renewClickListener){
        this.detailListener = renewClickListener;
    }

}
