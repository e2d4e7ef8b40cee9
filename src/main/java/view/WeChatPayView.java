/*
 * WeChat payment contract: start, confirm, success, cancel, retry and finish signals, plus error,
 * status and message strings and the WeChat order item.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.WeChatPay;

/**
 * What PayPresenter shows on OutAndPayAppointmengActivity.
 */
public interface WeChatPayView extends BaseView {
    void onWeChatRetry();

    void onWeChatFinish();

    /**
     * Same WeChat order DataBean type as the arrears, car fee and card payment views.
     */
    void showWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void onWeChatStart();

    void error(String msg);

    void onWeChatSuccess();

    void onWeChatConfirm();

    void onWeChatCancel();

    void showWeChatStatus(String statu);

    void showWeChatMessage(String message);
}
