/*
 * Read-only detail dialog for one recharge card. onCreate sizes it to 80 percent of the screen
 * width, binds the views and fills them from card, and a tap on tv_cancle closes it.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryRechargeCardResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.MoneyUtils;

public class ShopCardDetialDialog extends Dialog {

    @BindView(R.id.tv_card_name)
    public TextView mTvCardName;
    @BindView(R.id.tv_card_state)
    public TextView mTvCardState;
    @BindView(R.id.tv_card_use_state)
    public TextView mTvCardUseState;
    @BindView(R.id.tv_card_money)
    public TextView mTvCardMoney;
    @BindView(R.id.tv_card_time)
    public TextView mTvCardTime;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    public Context context;
    public QueryRechargeCardResponse.DataBean card;

    public ShopCardDetialDialog(Context context, QueryRechargeCardResponse.DataBean card) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.card = card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_card_detial);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = new Double(displayMetrics.widthPixels * 0.8).intValue();
        getWindow().setAttributes(params);

        // Bound after setContentView so the views exist.
        ButterKnife.bind(this);

        mTvCardName.setText(card.getCardName());
        // State codes 0, 1 and 2 map to three fixed labels. Any other value leaves the layout's
        // own text in place.
        if (card.getCardState() == 0) {
            mTvCardState.setText("未生效");
        }else if (card.getCardState() == 1) {
            mTvCardState.setText("生效");
        }else if (card.getCardState() == 2) {
            mTvCardState.setText("失效");
        }

        // Only 0 shows the unused label; every other value shows the used label.
        if (card.getIsUsed() == 0) {
            mTvCardUseState.setText("未使用");
        }else {
            mTvCardUseState.setText("已使用");
        }

        // The total fee goes through MoneyUtils.centsToYuan, and 元 is appended.
        mTvCardMoney.setText(MoneyUtils.centsToYuan(card.getTotalFee()) + "元");
        // The end time is passed to Date(long), so it is read as milliseconds since the epoch. It
        // is printed as year/month/day in the device's default time zone.
        mTvCardTime.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(card.getEndTime())));
        mTvContent.setText(card.getRechargeCardTips());
    }

    /**
     * Only tv_cancle is routed to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
