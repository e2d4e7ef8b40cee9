/*
 * Lists pay orders or account recharges with a checkbox on each row for choosing entries for an
 * invoice. Checked state lives in a map keyed by adapter position, not in the items, and any row
 * change or full select/deselect goes through that map. displayType picks which fields the second
 * text lines show. The listener only learns that the selection changed and reads the map itself
 * through getCheckedStates.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.MoneyUtils;

public class TicketSelectAdapter extends RecyclerView.Adapter<TicketSelectAdapter.ViewHolder> {

    /**
     * Keys are positions 0 to size-1, filled by setItems, selectAll and deselectAll.
     * onBindViewHolder unboxes get(position), so every bound position needs an entry.
     */
    public HashMap<Integer, Boolean> checkedStates;

    public List<QueryRntPayOrderForInvoiceBean.DataBean> items = new ArrayList<>();

    public SelectionListener listener;
    /*"1"、"2"显示订单信息，其他显示账户充值记录*/
    public String displayType;

    public interface SelectionListener {
        void onSelectionChanged();
    }

    /**
     * The context is not kept. Only the listener, an empty state map and displayType are stored.
     */
    public TicketSelectAdapter(Context context, SelectionListener listener,String displayType) {
        this.listener = listener;
        this.checkedStates = new HashMap<>();
        this.displayType=displayType;
    }

    public void clearItems() {
        items.clear();
    }

    public HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the new state before notifying, so a listener reading getCheckedStates sees the
     * change.
     */
    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        getCheckedStates().put(position, isChecked);
        listener.onSelectionChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        QueryRntPayOrderForInvoiceBean.DataBean invoice = items.get(position);
        if("1".equals(displayType)){
            holder.mTvParkName.setText(invoice.getPlName());
            holder.tv_car_nbr.setText(invoice.getCarNumber());
            // A new formatter per bind. It prints year/month/day and 24-hour time, for example
            // "2020/01/05 14:03:09".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//定义时间格式
            holder.mTvTime.setText(simpleDateFormat.format(new Date(invoice.getPayFinishTime())));
            holder.mTvTime.setVisibility(View.VISIBLE);
        }else if("2".equals(displayType)){
            holder.mTvParkName.setText(invoice.getPlName());
            holder.tv_car_nbr.setText(invoice.getCarNumber());
            holder.mTvTime.setText("有效期："+invoice.getEffectiveDate());
            holder.mTvTime.setVisibility(View.VISIBLE);
        }else{
            // Maps the recharge channel code to a label. Codes not listed here, including "5", get
            // the unknown label.
            if("1".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：支付宝");
            }else if("2".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：微信");
            }else if("7".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：IC卡");
            }else if("3".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：银联");
            }else if("4".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：微信公众号");
            }else if("6".equals(invoice.getPayType())){
                holder.mTvParkName.setText("充值渠道：现金");
            }else{
                holder.mTvParkName.setText("充值渠道：未知");
            }
            holder.tv_car_nbr.setText("账户充值");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//定义时间格式
            holder.mTvTime.setText(simpleDateFormat.format(new Date(invoice.getPayFinishTime())));
            // The time text is filled but the view stays hidden for recharge records.
            holder.mTvTime.setVisibility(View.GONE);
        }

        // Maps the order type code to a label. Unlisted codes, such as "303", show the same label
        // as "301".
        if ("101".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("停车付款单");
        } else if ("102".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("停车预付单");
        }else if ("103".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("停车补缴单");
        }else if ("201".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("充值金额");
        }else if ("202".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("押金充值");
        }else if ("301".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("会员卡购买");
        }else if ("302".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("会员卡续费");
        }else if ("304".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("区域卡购买");
        }else if ("305".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("区域卡续费");
        }else if ("306".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("时域卡购买");
        }else if ("307".equals(invoice.getPayOrderType())) {
            holder.mTvOrderType.setText("时域卡续费");
        }else {
            holder.mTvOrderType.setText("会员卡购买");
        }
        holder.mTvMoney.setText("¥ " + MoneyUtils.fenToYuan(invoice.getOrderActFee()));
        // The listener is replaced before setChecked, so a recycled holder never writes into its
        // old position. setChecked fires the listener only when the box state actually changes,
        // and then stores the same value and calls onSelectionChanged.
        holder.mCbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(position, buttonView, isChecked));
        holder.mCbSelect.setChecked(checkedStates.get(position));
        // Tapping the row toggles the box, which goes through the change listener above to update
        // the map and notify.
        holder.rootView.setOnClickListener(view -> onItemClick(holder, view));

        // Order types starting with "3" hide the park name in every display type. Others show it,
        // which resets recycled rows.
        if(invoice.getPayOrderType().startsWith("3")){
            holder.mTvParkName.setVisibility(View.GONE);
        }else {
            holder.mTvParkName.setVisibility(View.VISIBLE);
        }
    }

    public static void onItemClick(ViewHolder holder, View view) {
        holder.mCbSelect.toggle();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_ticket_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Marks every current position true and rebinds all rows, so boxes read their state from the
     * map again.
     */
    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * clearItems empties the list held until now. Passing back that same list instance keeps its
     * contents.
     */
    public void setItems(List<QueryRntPayOrderForInvoiceBean.DataBean> items) {
        // Besides swapping the list, this resets positions 0 to size-1 to unchecked. Keys at or
        // beyond the new size, left from a longer earlier list, stay in the map.
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        for (int i = 0; i < this.items.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife through the annotated ids, not by findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_root)
        public LinearLayout rootView;
        @BindView(R.id.cb_select)
        public CheckBox mCbSelect;
        @BindView(R.id.tv_orderType)
        public TextView mTvOrderType;
        @BindView(R.id.tv_parkName)
        public TextView mTvParkName;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_car_nbr)
        public TextView tv_car_nbr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // ButterKnife finds the binding class named after this holder and runs its
            // constructor, which assigns every annotated field.
            ButterKnife.bind(this,itemView);
        }
    }
}
