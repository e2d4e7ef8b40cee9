/*
 * Shows a list of coupons as cards, using one row layout for every item. The caller hands in the
 * list with setCoupons, marks a row with setSelectedPosition and can then drop it with
 * removeSelected. Each bind rewrites every field and both value layouts, so recycled rows do not
 * carry over another coupon's state. Taps on an active coupon's button go to the
 * CouponUseListener; used coupons get a grey button with no click handler.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyUtils;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -2 matches no list index. removeSelected uses this value as the index directly, so
     * setSelectedPosition must be given a valid row first.
     */
    public int selectedPosition = -2;

    /**
     * Loaded once per adapter from the app assets in the constructor and applied to the integer
     * and decimal money views on every bind.
     */
    public Typeface typeface;

    /**
     * Held by reference, not copied. setCoupons replaces it and removeSelected changes it in
     * place.
     */
    public List<CertificateMyBean.DataEntity> coupons = new ArrayList<>();

    public CouponUseListener listener;

    public Context context;

    public CouponAdapter(Context context, CouponUseListener listener) {
        this.context = context;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        this.listener = listener;

    }

    /**
     * The listener gets no position or coupon, so every active row's button reports the same call.
     */
    private void onUseClick(View v) {
        listener.onUse();
    }

    public interface CouponUseListener {
        void onUse();
    }

    /**
     * When a different list instance is passed, the old one is emptied in place before the field
     * is replaced. Passing the list already held keeps its contents. Either way all rows are
     * rebound.
     */
    public void setCoupons(List<CertificateMyBean.DataEntity> coupons) {
        if (this.coupons != coupons) {
            clearCoupons();
        }
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        coupons.clear();
    }

    public List<CertificateMyBean.DataEntity> getCoupons() {
        return coupons;
    }

    /**
     * Removes the row at selectedPosition, then rebinds the rows after it so their positions match
     * again. For example, with 5 coupons and position 1 selected, the count becomes 4 and rows 1
     * to 3 (a range of 3) are rebound.
     */
    public void removeSelected() {
        coupons.remove(selectedPosition);
        notifyItemRemoved(selectedPosition);
        notifyItemRangeChanged(selectedPosition, getItemCount() - selectedPosition);
    }


    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Used coupons ("1", per the comment) report the second enum ordinal and others the first.
        // onCreateViewHolder ignores the type and inflates the same layout for both, so the split
        // only keeps separate recycle pools.
        if ("1".equalsIgnoreCase(coupons.get(position).getIsUesed())) { //已使用
            return ItemType.ITEM_TYPE_NULL.ordinal();
        } else { //正常
            return ItemType.ITEM_TYPE.ordinal();
        }
    }

    public enum ItemType {
        ITEM_TYPE,
        ITEM_TYPE_NULL,
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Sets both value layouts' visibility and the button's listener in every branch, so a reused
     * holder never shows a leftover layout or handler.
     */
    public final void bindCoupon(final CouponViewHolder holder, final int position) {
        holder.valueView.setTypeface(typeface);
        holder.decimalView.setTypeface(typeface);

        // Card type "2" and "1" each get their own label. Any other value, including null, falls
        // through to the third label.
        if ("2".equalsIgnoreCase(coupons.get(position).getCardType())) {
            holder.cardTypeView.setText("停车券");
        } else if ("1".equalsIgnoreCase(coupons.get(position).getCardType())) {
            holder.cardTypeView.setText("优惠券");
        } else {
            holder.cardTypeView.setText("充值卡");
        }
        // For the discount case, per the comment, the name text is shown in the percent layout and
        // the money layout is hidden.
        if ("3".equalsIgnoreCase(coupons.get(position).getCouponsType())) { //折扣卷
            holder.nameView.setText(coupons.get(position).getDiscValueAllName());
            holder.valueLayout.setVisibility(View.GONE);
            holder.percentLayout.setVisibility(View.VISIBLE);
        } else { //非折扣卷
            // The converted amount is split on the dot. If MoneyUtils.fenToYuan returned "12.50",
            // valueView would show "12" and decimalView ".50". decimalView is only written when a
            // fractional part exists.
            String[] discArr = MoneyUtils.fenToYuan(coupons.get(position).getDiscValue()).split("\\.");
            holder.valueView.setText(discArr[0]);
            if (discArr.length > 1) {
                holder.decimalView.setText("." + discArr[1]);
            }
            holder.valueLayout.setVisibility(View.VISIBLE);
            holder.percentLayout.setVisibility(View.GONE);
        }
        holder.fullCutView.setText(coupons.get(position).getFullCutValueAllName());
        holder.validityView.setText("有效期:" + coupons.get(position).getBeginTime() + "-" + coupons.get(position).getEndTime());
        //判断是否使用
        if ("1".equalsIgnoreCase(coupons.get(position).getIsUesed())) {
            holder.rootLayout.setBackgroundResource(R.drawable.btn_active);
            holder.useButton.setBackgroundResource(R.mipmap.bg_round_corner_colorbbbbbb);
            holder.useButton.setText("已失效");
            holder.useButton.setOnClickListener(null);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.btn_normal);
            holder.useButton.setBackgroundResource(R.mipmap.bg_button_green_stroke_selected);
            holder.useButton.setText("去使用");
            holder.useButton.setOnClickListener(v -> onUseClick(v));
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CouponViewHolder.
        bindCoupon((CouponViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));

    }


    /**
     * Looks up the card's views once per holder so that binds only set text, visibility and
     * listeners.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView cardTypeView;
        public LinearLayout valueLayout;
        public TextView valueView;
        public TextView decimalView;
        public LinearLayout percentLayout;
        public TextView nameView;
        public TextView fullCutView;
        public TextView validityView;
        public TextView useButton;

        public CouponViewHolder(View view) {
            super(view);
            cardTypeView = view.findViewById(R.id.tv_card_type);
            valueView = view.findViewById(R.id.tv_money);
            decimalView = view.findViewById(R.id.tv_decimal);
            nameView = view.findViewById(R.id.tv_name);
            fullCutView = view.findViewById(R.id.tv_full_cut);
            validityView = view.findViewById(R.id.tv_time);
            rootLayout = view.findViewById(R.id.ll_root);
            valueLayout = view.findViewById(R.id.ll_value);
            percentLayout = view.findViewById(R.id.ll_percent);
            useButton = view.findViewById(R.id.btn_use);
        }
    }

}
