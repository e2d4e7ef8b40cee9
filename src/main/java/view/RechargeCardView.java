/*
 * Recharge card contract: lifecycle signals, a message, the card data bean, a boolean enable flag,
 * and a card call that also passes a string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryRechargeCardResponse;

/**
 * What RechargeCardPresenter shows on ShopCardActivity.
 */
public interface RechargeCardView extends BaseView {
    void onRechargeRetry();

    void onRechargeFinish();

    void onRechargeStart();

    void onRechargeConfirm();

    void showRechargeMessage(String data);

    void showRechargeCard(QueryRechargeCardResponse.DataBean data2);

    void setRechargeEnabled(boolean record);

    /**
     * Takes the same bean as showRechargeCard plus a second string argument.
     */
    void showRechargeCardWithMessage(QueryRechargeCardResponse.DataBean data, String cardSecret);
}
