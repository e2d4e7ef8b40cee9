/*
 * Lists one row per car with its plate, an arrears count, an optional discount block and the
 * amount to pay, with a dashed divider between rows. setItems copies the given list, and
 * onBindViewHolder reads that copy by position. The discount fee and its description decide which
 * parts of each row are visible. Rows are inflated from item_pay_detail and bound through
 * ButterKnife.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.sysavex.rnting.bean.QueryArrearageStaBean;
import com.sysavex.rnting.ui.view.DashLineView;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyUtils;

public class PayBackAdapter extends RecyclerView.Adapter<PayBackAdapter.ViewHolder> {
    public List<QueryArrearageStaBean.DataBean.CarArrearagesBean> items = new ArrayList<>();

    /**
     * The Context argument is ignored.
     */
    public PayBackAdapter(Context context) {
    }

    /**
     * Empties the adapter's own list in place without notifying RecyclerView, so a caller that
     * uses it alone must refresh the view itself.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull PayBackAdapter.ViewHolder holder, int position) {

        QueryArrearageStaBean.DataBean.CarArrearagesBean carArrearagesBean = items.get(position);
        holder.tv_car.setText(carArrearagesBean.getCarNumber());
        holder.tv_num.setText(carArrearagesBean.getArrearageNum());
        // Fees arrive as strings that MoneyUtils.fenToYuan formats; the discount text is set even
        // when its block is hidden below.
        holder.tv_discout.setText("¥ " + MoneyUtils.fenToYuan(carArrearagesBean.getArrearageDiscFee()));
        // The fee must parse as a long, or parseLong throws NumberFormatException. A value of 0 or
        // below, for example "0", hides both the discount block and its description.
        if (Long.parseLong(carArrearagesBean.getArrearageDiscFee()) <= 0) {
            holder.ll_discout.setVisibility(View.GONE);
            // Text is cleared as well as hidden, so a recycled row never keeps an older
            // description.
            holder.tv_discout_content.setVisibility(View.GONE);
            holder.tv_discout_content.setText("");
        } else {
            holder.ll_discout.setVisibility(View.VISIBLE);
            // With a positive discount, the description line appears only when getDiscDesc is
            // neither null nor empty.
            if (TextUtils.isEmpty(carArrearagesBean.getDiscDesc())) {
                holder.tv_discout_content.setVisibility(View.GONE);
                holder.tv_discout_content.setText("");
            } else {
                holder.tv_discout_content.setVisibility(View.VISIBLE);
                holder.tv_discout_content.setText(carArrearagesBean.getDiscDesc());
            }
        }
        holder.tv_money.setText("¥ " + MoneyUtils.fenToYuan(carArrearagesBean.getArrearageActFee()));

        // No divider below the last item
        if (position == items.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            // Both branches set visibility, since a recycled holder may come from a former last
            // row whose divider was hidden.
            holder.line.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public PayBackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The previous list is emptied before a copy of the given one replaces it. All rows are then
     * redrawn, which also resets which row hides its divider.
     */
    public void setItems(List<QueryArrearageStaBean.DataBean.CarArrearagesBean> list) {
        List<QueryArrearageStaBean.DataBean.CarArrearagesBean> copy = new ArrayList<>(list);
        clearItems();
        this.items = copy;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car)
        public TextView tv_car;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.tv_discout)
        public TextView tv_discout;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.ll_discout)
        public LinearLayout ll_discout;
        @BindView(R.id.line)
        public DashLineView line;
        @BindView(R.id.tv_discout_content)
        public TextView tv_discout_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
