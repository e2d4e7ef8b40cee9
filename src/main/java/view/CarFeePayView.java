/*
 * Parking fee contract with twenty-one void callbacks. They cover lifecycle signals (start, pay
 * start, confirm, success, done, cancel, close, reset, retry, finish), several message and status
 * strings, the fee bill, and the WeChat order item.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.WeChatPay;

/**
 * What PaymentPresenter2 shows on OutAndPayActivity while a parking fee is queried and paid.
 */
public interface CarFeePayView extends BaseView {
    void onCarFeeRetry();

    void onCarFeeFinish();

    void onCarFeeConfirm();

    void error(String message);

    /**
     * Seven callbacks here take a single String, so which one is called is the only thing that
     * tells them apart.
     */
    void showCarFeeTip(String message);

    void showCarFeeMessage(String message);

    void showCarFeeResult(String message);

    void showCarFeeError(String payInfo);

    void onCarFeePayStart();

    void showCarFeeStatus(String message);

    void onCarFeeDone();

    /**
     * Takes the fee bean and the bill entity; showCarFeeDetail has the identical signature.
     */
    void showCarFeeBill(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);

    void onCarFeeReset();

    void onCarFeeSuccess();

    void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);

    void onCarFeeCancel();

    void showCarFeePayStatus(String message);

    void showCarFeePayMessage(String orderInfo);

    /**
     * Same WeChat order DataBean type as the other payment views.
     */
    void showCarFeeWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean data);

    void onCarFeeStart();

    void onCarFeeClose();
}
