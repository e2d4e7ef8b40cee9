/*
 * Lists the orders behind one invoice and shows each order's paid amount. Depending on the numeric
 * order type, a row shows either the order id with a prefixed time, or the car number, the time
 * and a parking-lot name. setItems hands in the list that getItemCount and onBindViewHolder read.
 * Rows are inflated from item_ticket_rulue_info and bound through ButterKnife.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TicketHistoryInfoAdapter extends RecyclerView.Adapter<TicketHistoryInfoAdapter.ViewHolder>{
    public List<QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean> items = new ArrayList<>();
    /**
     * Neither the Context nor the listener is kept, and OnInfoClickListener declares no methods.
     */
    public TicketHistoryInfoAdapter(Context context, OnInfoClickListener listener) {

    }

    /**
     * Empties the current list in place; if that list is one a caller passed to setItems, the
     * caller's list is emptied too.
     */
    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHistoryInfoAdapter.ViewHolder holder, int position) {

        QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean dataBean = items.get(position);
        // The amount is formatted by MoneyUtils.centsToYuan behind the ¥ prefix for every order
        // type.
        holder.mTvMoney.setText("¥ "+MoneyUtils.centsToYuan(dataBean.getOrderActFee()));

        // Order types 201 and 202 are top-up orders without a car or parking lot
        if (dataBean.getOrderType() == 201 || dataBean.getOrderType() == 202) {
            // For types 201 and 202, the car line shows the order id and the time line gets a text
            // prefix; the park line is always hidden and emptied.
            holder.tv_car.setText("订单编号: "+ dataBean.getOrderId());
            // Both branches build a new formatter on each bind, with the default locale and time
            // zone, and Date reads getOrderDate as epoch milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            holder.mTvTime.setText("充值时间: " + format.format(new Date(dataBean.getOrderDate())));
            holder.tv_park.setVisibility(View.GONE);
            holder.tv_park.setText("");

        } else {
            // Every other type shows the car number and an unprefixed time; the park line appears
            // only when getPlName is neither null nor empty.
            holder.tv_car.setText(dataBean.getCarNumber());
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            holder.mTvTime.setText(format.format(new Date(dataBean.getOrderDate())));
            if (TextUtils.isEmpty(dataBean.getPlName())) {
                holder.tv_park.setVisibility(View.GONE);
                // Hiding and clearing together keep a recycled row from showing a lot name left
                // over from an earlier order.
                holder.tv_park.setText("");
            } else {
                holder.tv_park.setVisibility(View.VISIBLE);
                holder.tv_park.setText(dataBean.getPlName());
            }
        }

    }

    public interface OnInfoClickListener{

    }


    @NonNull
    @Override
    public TicketHistoryInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_rulue_info, parent, false);
        return new TicketHistoryInfoAdapter.ViewHolder(view);
    }

    /**
     * The previous list, unless it is the given instance, is emptied before the given list replaces it. Every row is then redrawn.
     */
    public void setItems(List<QueryCustInvoiceHistoryListBean.DataBean.CustInvoiceHisDetailDTOListBean> list){
        if (list != this.items) {
            clearItems();
        }
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_car)
        public TextView tv_car;
        @BindView(R.id.tv_park)
        public TextView tv_park;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
