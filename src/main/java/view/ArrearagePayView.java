/*
 * Arrears payment contract: start, confirm, success, cancel, retry and finish signals, status and
 * message strings, a WeChat order item and the arrears status bean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryArrearageStaBean;
import com.sysavex.rnting.bean.WeChatPay;

/**
 * What PayPresenter2 shows on OutAndPayBackActivity.
 */
public interface ArrearagePayView extends BaseView {
    void onArrearageFinish();

    void showArrearageMessage(String orderInfo);

    void error(String error);

    /**
     * Uses the same WeChat order DataBean type as CarFeePayView, PayView2 and WeChatPayView.
     */
    void showArrearageWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean);

    void onArrearagePayStart();

    void onArrearageSuccess();

    void onArrearageConfirm();

    void showArrearageError(String payString);

    void onArrearageCancel();

    void showArrearagePayStatus(String status);

    /**
     * Uses the same QueryArrearageStaBean.DataBean that ParkingRecordView2.showParkingArrearage
     * takes.
     */
    void showArrearageStatus(QueryArrearageStaBean.DataBean payStaBean);

    void onArrearageRetry();
}
