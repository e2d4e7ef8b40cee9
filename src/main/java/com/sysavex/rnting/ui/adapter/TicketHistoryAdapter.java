/*
 * Shows invoice history with one row per invoice: its creation time, a state label, a type label
 * and the total amount. Tapping a row passes its position to a listener. setItems copies the given
 * list, and onBindViewHolder maps each item's string state and type codes to fixed labels. Rows
 * are inflated from item_ticket_rulue and bound through ButterKnife.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.MoneyUtils;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.ViewHolder>{
    public OnItemClickListener listener;
    public List<QueryCustInvoiceHistoryListBean.DataBean> items = new ArrayList<>();
    public TicketHistoryAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Always copies the list, so later changes to the caller's list are not seen until setItems
     * runs again; the old internal list is emptied first.
     */
    public void setItems(List<QueryCustInvoiceHistoryListBean.DataBean> list){
        clearItems();
        this.items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHistoryAdapter.ViewHolder holder, int position) {

        QueryCustInvoiceHistoryListBean.DataBean dataBean = items.get(position);
        // A new formatter is made on every bind with the default locale and time zone, and Date
        // reads getCreateDate as milliseconds since the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        holder.mTvTime.setText(format.format(new Date(dataBean.getCreateDate())));
        // States "3" and "4" share one label and "2" has its own. Any other value, including null,
        // gets the third label, because equals is called on the literal.
        if ("3".equals(dataBean.getInvoiceState()) || "4".equals(dataBean.getInvoiceState())) {
            holder.mTvState.setText("\u5df2\u5f00\u7968");
        } else if ("2".equals(dataBean.getInvoiceState())){
            holder.mTvState.setText("\u5df2\u53d1\u9001\u7535\u5b50\u90ae\u7bb1");
        } else {
            holder.mTvState.setText("\u5f85\u5f00\u7968");
        }

        // Likewise, "300" and "200" each pick their own label, and every other type code, null
        // included, falls to the last one.
        if ("300".equals(dataBean.getInvoiceBigType())) {
            holder.mTvType.setText("\u4f1a\u5458\u5361");
        } else if ("200".equals(dataBean.getInvoiceBigType())) {
            holder.mTvType.setText("\u5145\u503c");
        }else {
            holder.mTvType.setText("\u505c\u8f66");
        }

        holder.mTvMoney.setText("¥ " + MoneyUtils.centsToYuan(dataBean.getInvoiceTotalFee()));

        // The lambda keeps the position passed to this bind, so the listener receives the index
        // the row had when it was last bound.
        holder.mFlContent.setOnClickListener(view -> listener.onItemClick(position));
    }

    @NonNull
    @Override
    public TicketHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_rulue, parent, false);
        return new TicketHistoryAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.fl_content)
        public LinearLayout mFlContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
