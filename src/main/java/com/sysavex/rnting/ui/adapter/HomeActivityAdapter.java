/*
 * Shows a list of coupon-rule items in a RecyclerView and reports taps on each row's right-hand
 * area to a single listener. setItems swaps in the list that getItemCount and onBindViewHolder
 * then read by position. onCreateViewHolder inflates item_home_active, and the ViewHolder binds
 * its views through ButterKnife. Every row's right area calls the same no-argument listener
 * method, so the callback carries no row position.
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
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyUtils;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {

    /**
     * Called on every right-area tap; it is used without a null check.
     */
    public OnRightClickListener listener;
    public List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> items = new ArrayList<>();

    /**
     * The Context argument is not kept.
     */
    public HomeActivityAdapter(Context context, OnRightClickListener listener) {
        this.listener = listener;
    }

    /**
     * The previous list is emptied, unless it is the list passed, before the given list replaces
     * it. The given list is used directly and then every row is refreshed.
     */
    public void setItems(List<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> list) {
        if (this.items != list) {
            clearItems();
        }
        this.items = list;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeActivityAdapter.ViewHolder holder, int position) {
        UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean dataBean = items.get(position);
        holder.mTvName.setText(dataBean.getCardName());
        holder.mTvType.setText(dataBean.getExtendReark());
        holder.mTvTime.setText(dataBean.getValidityMsg());
        // Only the discount value goes through MoneyUtils.fenToYuan; the other four fields are
        // shown as the getters return them.
        holder.mTvMoney.setText(MoneyUtils.fenToYuan(dataBean.getDiscValue()));
        holder.mTvContent.setText(dataBean.getFullCutValueAllName());

        // The click listener is set again on each bind, so a recycled holder simply replaces the
        // one it had before.
        holder.mLlRight.setOnClickListener(this::onRightClicked);
    }

    private void onRightClicked(View view) {
        listener.onRightClick();
    }

    @NonNull
    @Override
    public HomeActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_active, parent, false);
        return new HomeActivityAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.ll_right)
        public LinearLayout mLlRight;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_type)
        public TextView mTvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
