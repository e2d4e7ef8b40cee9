/*
 * Card purchase payment contract: payment lifecycle signals, message, status and error strings, a
 * WeChat order item, and the VIP card list with an empty signal.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.VipCardInfoByPlNoBean;
import com.sysavex.rnting.bean.WeChatPay;

import java.util.List;

/**
 * What PaymentPresenter shows on CardBuyActivity, CardBuyActivityCFNew, CardBuyActivityWX,
 * CardBuyActivityCF.
 */
public interface PayView2 extends BaseView {
    void onPayRetry();

    void onPayFinish();

    void showWeChatPayOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void onCardListEmpty();

    void error(String error);

    void onPaySuccess();

    void onPayConfirm();

    void showPayMessage(String orderInfo);

    void showPayError(String data);

    void onPayCancel();

    void showPayStatus(String status);

    /**
     * The card entries are the VipCardListBean type nested inside VipCardInfoByPlNoBean.DataBean.
     */
    void showVipCardList(List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> data);
}
