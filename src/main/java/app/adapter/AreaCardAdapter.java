/*
 * Shows area cards in a RecyclerView, one cell per card bean. replaceItems swaps in a new list and
 * triggers a full rebind. onBindViewHolder then picks each cell's title, status text, belt colour
 * and images from the card type string and from whether appDueDate is positive. Each view holder
 * keeps the bean it last bound, so the two click handlers it wires once at creation can pass that
 * bean to the card listener or the renew listener; both listeners must be set through the setters
 * before a cell can be tapped.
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
import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 区域卡列表
 */
public class AreaCardAdapter extends RecyclerView.Adapter<AreaCardAdapter.AreaCardViewHolder>{

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is shown until replaceItems
     * runs.
     */
    public List<QueryVipAreaCardInfoBean.DataBean> items = new ArrayList<>();
    public AreaCardClickListener clickListener;    // 整个卡片点击
    public AreaCardDetailListener detailListener;  // 续期按钮点击

    /**
     * 列表数据
     */
    public void replaceItems(List<QueryVipAreaCardInfoBean.DataBean> dataList){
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
     * Empties whatever list is currently held, which may be a list a caller passed in earlier and
     * still references.
     */
    public void clearItems(){
        items.clear();
    }

    @Override
    public AreaCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the cell itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_area_card_list, parent, false);
        return new AreaCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaCardAdapter.AreaCardViewHolder holder, int position) {
        final QueryVipAreaCardInfoBean.DataBean mItem = items.get(position);
        // Storing the bean on the holder lets the click handlers wired in the constructor report
        // the card now shown, even after the holder is recycled for another position.
        holder.card = mItem;
        holder.plateView.setText(mItem.getCarNumber());
        // 所在区域
        if (mItem.getAreaCardType() == 10){      //AreaCardType：全部停车场:10
            // Only AreaCardType 10 gets this fixed text; any other value shows the joined lot
            // names from getPlNamesStr.
            holder.areaView.setText("全部停车场");
        }else {
            holder.areaView.setText(mItem.getPlNamesStr());
        }
        // 有效期
        holder.dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(mItem.getEffDate()))+ "至" +
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(mItem.getExpDate())));
        // 根据appDueDate 是否大于0判断是否为过期卡
        if (mItem.getAppDueDate() > 0){
            // Effective and expiry dates above are taken as epoch milliseconds and formatted in
            // the default time zone. A positive appDueDate lands here; zero or below goes to the
            // expired branch. Because equals is called on the literal, a null card type is safe
            // and falls with any value other than 4, 1, 2 or 3 to the last, day-card set.
            if ("4".equals(mItem.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_month);
                holder.renewButton.setBackgroundResource(R.mipmap.button_month);
                holder.statusView.setText("月卡生效中");
                holder.statusView.setBeltColor(Color.rgb(97,202,254));
            }else if ("1".equals(mItem.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_year);
                holder.renewButton.setBackgroundResource(R.mipmap.button_year);
                holder.statusView.setText("年卡生效中");
                holder.statusView.setBeltColor(Color.rgb(244,155,28));
            }else if ("2".equals(mItem.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_half_year);
                holder.renewButton.setBackgroundResource(R.mipmap.button_half_year);
                holder.statusView.setText("半年卡生效中");
                holder.statusView.setBeltColor(Color.rgb(66,0,209));
            }else if ("3".equals(mItem.getCardType())){
                holder.background.setBackgroundResource(R.mipmap.img_season);
                holder.renewButton.setBackgroundResource(R.mipmap.button_season);
                holder.statusView.setText("季卡生效中");
                holder.statusView.setBeltColor(Color.rgb(213,108,39));
            }else {
                holder.background.setBackgroundResource(R.mipmap.img_day);
                holder.renewButton.setBackgroundResource(R.mipmap.button_day);
                holder.statusView.setText("日卡生效中");
                holder.statusView.setBeltColor(Color.rgb(78,138,20));
            }
            // 根据 CardStatus 决定是否显示续期按钮
            if ("1".equalsIgnoreCase(mItem.getCardStatus())){
                // Only in the active branch, a cardStatus of "1" (case ignored) shows the renew
                // button. Any other value, null included, hides it with GONE so it takes no space.
                holder.renewButton.setVisibility(View.VISIBLE);
            }else {
                holder.renewButton.setVisibility(View.GONE);
            }

        }else {
            // 失效卡
            holder.background.setBackgroundResource(R.mipmap.img_overdue);
            // All expired cards share one background and the grey belt, and the renew button is
            // hidden. This also resets a recycled holder that showed the button for an active
            // card.
            holder.statusView.setBeltColor(Color.rgb(102,102,102));
            holder.renewButton.setVisibility(View.GONE);
            // Status text still follows the same type mapping as the active branch, with unknown
            // types reading as a day card.
            if ("4".equals(mItem.getCardType())){
                holder.statusView.setText("月卡已失效");
            }else if ("1".equals(mItem.getCardType())){
                holder.statusView.setText("年卡已失效");
            }else if ("2".equals(mItem.getCardType())){
                holder.statusView.setText("半年卡已失效");
            }else if ("3".equals(mItem.getCardType())){
                holder.statusView.setText("季卡已失效");
            }else {
                holder.statusView.setText("日卡已失效");
            }
        }
        // 卡类型
        if ("4".equals(mItem.getCardType())){
            // The title is chosen apart from expiry, using the same type-to-name mapping and the
            // same day-card fallback.
            holder.titleView.setText("月卡-区域卡");
        }else if ("1".equals(mItem.getCardType())) {
            holder.titleView.setText("年卡-区域卡");
        }else if ("2".equals(mItem.getCardType())){
            holder.titleView.setText("半年卡-区域卡");
        }else if ("3".equals(mItem.getCardType())){
            holder.titleView.setText("季卡-区域卡");
        }else {
            holder.titleView.setText("日卡-区域卡");
        }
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
     * Declared as an inner class so its handlers can reach the adapter's listener fields.
     */
    public class AreaCardViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView plateView;
        public TextView areaView;
        public TextView dateView;
        public ChenllTextView statusView;
        public Button renewButton;
        public FrameLayout background;
        public QueryVipAreaCardInfoBean.DataBean card;
        public AreaCardViewHolder(View itemView){
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            plateView = itemView.findViewById(R.id.plate_view);
            areaView = itemView.findViewById(R.id.area_view);
            dateView = itemView.findViewById(R.id.date_view);
            renewButton = itemView.findViewById(R.id.renew_button);
            statusView = itemView.findViewById(R.id.status_view);
            background = itemView.findViewById(R.id.background);

            // Handlers are attached once per holder, not on every bind. They read card at click
            // time, so whatever onBindViewHolder last stored is what gets reported.
            renewButton.setOnClickListener(this::onDetailClick);
            background.setOnClickListener(this::onCardClick);
        }

        /**
         * 点击续期按钮
         */
        private void onDetailClick(View view){
            // Reports the bean last bound to this holder. setDetailListener must have been called
            // before the button can be tapped.
            detailListener.onCardDetail(card);
        }

        /**
         * 点击卡
         */
        private void onCardClick(View view){
            // Reports the bean last bound. setClickListener must have been called before a card
            // can be tapped.
            clickListener.onCardClick(card);
        }
    }

    public interface AreaCardClickListener {
        /**
         * 卡片点击
         */
        void onCardClick(QueryVipAreaCardInfoBean.DataBean bean);
    }

    public interface AreaCardDetailListener{
        /**
         * 续期按钮点击
         */
        void onCardDetail(QueryVipAreaCardInfoBean.DataBean bean);
    }


    /**
     * A new listener replaces the old one, and existing holders use it on their next tap because
     * they read the adapter field at click time.
     */
    public void setClickListener(AreaCardClickListener areaCardClickListener){
        this.clickListener = areaCardClickListener;
    }
    public void setDetailListener(AreaCardDetailListener renewClickListener){
        this.detailListener = renewClickListener;
    }

}
