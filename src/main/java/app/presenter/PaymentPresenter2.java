/*
 * Sends parking bill queries and payment requests through ApiClient and reports each result to an
 * attached CarFeePayView. Each public request method reads the session from PreferenceStore, calls
 * onCarFeeRetry, and subscribes a response handler and an error handler on the scheduler from
 * RxSchedulers.mainThread(). Most handlers call onCarFeeFinish first and then branch on the
 * response code: "0" for success, "-10000" or "-10001" usually to onCarFeePayStart, and anything
 * else to an error or status message. attachView must come before any request.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BankH5PayBean;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPayResponse;

import rx.RxSchedulers;

import java.util.ArrayList;

import view.CarFeePayView;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

public class PaymentPresenter2 {

    public ApiClient apiService;

    public Context context;

    /**
     * Null until attachView; requests and handlers dereference it, and a BaseView that is not a
     * CarFeePayView fails the cast in attachView.
     */
    public CarFeePayView view;

    public PaymentPresenter2(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CarFeePayView) view;
    }

    /**
     * Does nothing, so view keeps its reference and responses that arrive later still call it.
     */
    public void detachView() {

    }

    /**
     * Sends all eight arguments plus the session to payOrderWithCoupon; the handler calls
     * onCarFeeConfirm on code "0" and shows the server message otherwise.
     */
    public void submitCarInfo(String orderId, String ramp, String discountInfo, String type, String passWord, String openId, String payInfo, String disCountDesc) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.payOrderWithCoupon(context, session, orderId, ramp, discountInfo, type, passWord, openId, payInfo, disCountDesc)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleSubmitCarInfoResponse(response),
                        e -> handleSubmitCarInfoError(e));
    }

    private void handleSubmitCarInfoResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        String message = response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onCarFeeConfirm();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * Network failures only end the loading state; no message reaches the view here, unlike the
     * park-order and cancel handlers.
     */
    private void handleSubmitCarInfoError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    /**
     * Follows the same flow as submitCarInfo, but calls payArrearageByAccount with the RecordInfo
     * list and totals; its handlers repeat submitCarInfo's branching.
     */
    public void submitRecords(String orderId, String ramp, String totalTime, String totalFee, String couponId, ArrayList<RecordInfo> returnBeans,
                              String type, String passWord, String openId) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.payArrearageByAccount(context, session, orderId, ramp, totalTime, totalFee, couponId, returnBeans, type, passWord, openId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleSubmitRecordsResponse(response),
                        e -> handleSubmitRecordsError(e));
    }

    private void handleSubmitRecordsResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        String message = response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onCarFeeConfirm();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleSubmitRecordsError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    /**
     * Sends orderId, discountId and orgId to payOrderByCouponType; the reply is always shown as a
     * message, and only the view method depends on the code.
     */
    public void queryPayment(String orderId, String discountId, String orgId) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.payOrderByCouponType(context, session, orderId, discountId, orgId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handlePaymentResponse(response),
                        e -> handlePaymentError(e));
    }

    private void handlePaymentResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        // Code "5000" goes to showCarFeeTip, and any other code, "0" included. For example, code
        // "0" with message "ok" leads to showCarFeeMessage("ok").
        if ("5000".equals(response.getCode())) {
            view.showCarFeeTip(response.getMessage());
            return;
        }
        view.showCarFeeMessage(response.getMessage());
    }

    private void handlePaymentError(Throwable e) throws Throwable {
        // Shows the fixed message through showCarFeeResult before ending the loading state, where
        // most error handlers only end it.
        view.showCarFeeResult("网络繁忙，请稍后再试");
        view.onCarFeeFinish();
    }

    /**
     * Sends the payment fields to requestPayOrderBack; the session is read before onCarFeeRetry
     * here, the reverse of the order in submitCarInfo.
     */
    public void requestBankPay(String ramp, String discountInfo, String type, String passWord, String openId, String payInfo) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.requestPayOrderBack(context, session, ramp, discountInfo, type, passWord, openId, payInfo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleBankPayResponse(response),
                        e-> handleBankPayError(e));
    }

    private void handleBankPayResponse(BankH5PayBean result) throws Throwable {
        view.onCarFeeFinish();
        // Four outcomes: "0" passes the reply data to showCarFeeError, "-10000"/"-10001" call
        // onCarFeePayStart, and "5009" shows its message through showCarFeeStatus. Any other code
        // shows the error and then calls onCarFeeDone.
        if ("0".equals(result.getCode())) {
            view.showCarFeeError(result.getData());
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.onCarFeePayStart();
        } else if ("5009".equals(result.getCode())) {
            view.showCarFeeStatus(result.getMessage());
        } else {
            view.error(result.getMessage());
            view.onCarFeeDone();
        }
    }

    private void handleBankPayError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }


    /**
     * Sends ramps, item ids and the RecordInfo list to requestBankH5PayRecords. Its handler
     * matches handleBankPayResponse but has no "5009" branch, so that code falls to the error path
     * here.
     */
    public void requestBillPay(String ramps, String itemIds, String orgId, ArrayList<RecordInfo> items,
                               String payType, String plateNo, String pass, String openId) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.requestBankH5PayRecords(context, session, ramps, itemIds, orgId, items, payType, plateNo, pass, openId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleBillPayResponse(response),
                        e -> handleBillPayError(e));
    }

    private void handleBillPayResponse(BankH5PayBean response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            view.showCarFeeError(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
            view.onCarFeeDone();
        }
    }

    private void handleBillPayError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    public void queryBill(java.lang.String orgID,
                        java.lang.String parkID,
                        java.lang.String plateNo,
                        java.lang.String plateType,
                        java.lang.String checkBoxIs,
                        java.lang.String couponsNmu,
                        java.lang.String appToken) {
        // The catch only sees exceptions thrown while reading the session, calling the view or
        // subscribing; failures of the request itself arrive later in handleBillError.
        try {

            String session = PreferenceStore.getSession(context);
            view.onCarFeeRetry();
            apiService.queryBill(context, session, orgID, parkID, plateNo, plateType, checkBoxIs, couponsNmu, appToken)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(response -> handleBillResponse(response),
                            e -> handleBillError(e));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleBillResponse(BillQueryResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            // Copies the reply into a CarFee DataBean: plateno becomes carNumber, and staytime is
            // parsed from text. "125" gives 125, while a non-numeric or null staytime throws from
            // parseInt inside this handler.
            CarFee.QYERYPARKCARFEERESPONSEBean.DataBean data = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
            data.setInparktime(response.getData().getInparktime());
            data.setOrderFee(response.getData().getOrderFee());
            data.setOrderId(response.getData().getOrderId());
            data.setOuttime(response.getData().getOuttime());
            data.setParkName(response.getData().getParkName());
            data.setStaytime(Integer.parseInt(response.getData().getStaytime()));
            data.setDiscountType(response.getData().getDiscountType());
            data.setDiscountFee(response.getData().getDiscountFee());
            data.setDiscountDesc(response.getData().getDiscountDesc());
            data.setDue(response.getData().getDue());
            data.setOrderTotalFee(response.getData().getOrderTotalFee());
            data.setOrgId(response.getData().getOrgId());
            data.setCarNumber(response.getData().getPlateno());
            data.setCarType(response.getData().getCarType());
            data.setBillQueryArrearageIsDiscount(response.getData().getBillQueryArrearageIsDiscount());
            data.setParkFeeDuration(response.getData().getParkFeeDuration());
            // The view gets both the rebuilt bean and the raw reply data.
            view.showCarFeeBill(data, response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
            // Failures show the message and then call onCarFeeReset, where the bank and WeChat
            // payment handlers call onCarFeeDone.
            view.onCarFeeReset();
        }
    }

    private void handleBillError(Throwable e) throws Throwable {
        // Network failures call onCarFeeSuccess and do not call onCarFeeFinish.
        view.onCarFeeSuccess();
    }


    /**
     * Calls the same queryBill endpoint with the same arguments as queryBill; only the handler
     * differs, ending in showCarFeeDetail instead of showCarFeeBill.
     */
    public void queryBillDetail(java.lang.String orgID,
                        java.lang.String parkID,
                        java.lang.String plateNo,
                        java.lang.String plateType,
                        java.lang.String checkBoxIs,
                        java.lang.String couponsNmu,
                        java.lang.String appToken) {
        try {
            String session = PreferenceStore.getSession(context);
            view.onCarFeeRetry();
            apiService.queryBill(context, session, orgID, parkID, plateNo, plateType, checkBoxIs, couponsNmu, appToken)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(response -> handleBillDetailResponse(response),
                            e -> handleBillDetailError(e));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleBillDetailResponse(BillQueryResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            // Field mapping matches handleBillResponse, including the parseInt of staytime, so a
            // field change has to be made in both places.
            CarFee.QYERYPARKCARFEERESPONSEBean.DataBean data = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
            data.setInparktime(response.getData().getInparktime());
            data.setOrderFee(response.getData().getOrderFee());
            data.setOrderId(response.getData().getOrderId());
            data.setOuttime(response.getData().getOuttime());
            data.setParkName(response.getData().getParkName());
            data.setStaytime(Integer.parseInt(response.getData().getStaytime()));
            data.setDiscountType(response.getData().getDiscountType());
            data.setDiscountFee(response.getData().getDiscountFee());
            data.setDiscountDesc(response.getData().getDiscountDesc());
            data.setDue(response.getData().getDue());
            data.setOrderTotalFee(response.getData().getOrderTotalFee());
            data.setOrgId(response.getData().getOrgId());
            data.setCarNumber(response.getData().getPlateno());
            data.setCarType(response.getData().getCarType());
            data.setBillQueryArrearageIsDiscount(response.getData().getBillQueryArrearageIsDiscount());
            data.setParkFeeDuration(response.getData().getParkFeeDuration());
            view.showCarFeeDetail(data, response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
            view.onCarFeeReset();
        }
    }

    private void handleBillDetailError(Throwable e) throws Throwable {
        view.onCarFeeSuccess();
    }

    /**
     * Sends only ramp with the session to setPettyPayPass. "0" calls onCarFeeCancel, and codes
     * other than "-10000"/"-10001" go to showCarFeePayStatus rather than error.
     */
    public void queryParkOrder(String ramp) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.setPettyPayPass(context, session, ramp).observeOn(RxSchedulers.mainThread()).subscribe(response -> handleParkOrderResponse(response), e -> handleParkOrderError(e));
    }

    private void handleParkOrderResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            view.onCarFeeCancel();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.showCarFeePayStatus(response.getMessage());
        }
    }

    private void handleParkOrderError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
        // Shows the fixed message after ending loading, as handleCancelRefundError also does.
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * Sends the order details to payOrderByAliPay; code "0" passes the reply data to
     * showCarFeePayMessage.
     */
    public void requestAliPayOrder(String organId, String ramp, String createId, String couponId, String discountId, String orgId, String appToken) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.payOrderByAliPay(context, session, organId, ramp, createId, couponId, discountId, orgId, appToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayOrderResponse(response),
                        e -> handleAliPayOrderError(e));
    }

    private void handleAliPayOrderResponse(AliPayOrderInfoResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            view.showCarFeePayMessage(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            // Unlike the bank and WeChat handlers, a failing code shows the message without
            // calling onCarFeeDone.
            view.error(response.getMessage());
        }
    }

    private void handleAliPayOrderError(Throwable e) throws Throwable {
        // Network failures end loading with no message.
        view.onCarFeeFinish();
    }

    /**
     * Posts the record list and order fields to requestAliPayPayRecords; a "0" reply takes the
     * same data path as requestAliPayOrder.
     */
    public void requestAliPayRecord(String orgId, String orderId, String totalTime, String totalFee, String couponId,
                                    ArrayList<RecordInfo> returnBeans, String orderNo, String accessToken, String discountId, String discountType, String billType) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.requestAliPayPayRecords(context, session, orgId, orderId, totalTime, totalFee, couponId, returnBeans, orderNo, accessToken, discountId, discountType, billType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayRecordResponse(response),
                        e -> handleAliPayRecordError(e));
    }

    private void handleAliPayRecordResponse(AliPayOrderInfoResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            view.showCarFeePayMessage(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // Here "-10000"/"-10001" also show the server message before onCarFeePayStart, which
            // the sibling handlers do not.
            view.error(response.getMessage());
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleAliPayRecordError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    /**
     * Sends the order to payOrderByWeChat; on "0" the handler copies seven reply fields into a
     * WeChatPay DataBean for showCarFeeWeChatOrder.
     */
    public void requestWeChatPay(String organId, String ramp, String createId, String couponId, String discountId, String orgId, String appToken) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.payOrderByWeChat(context, session, organId, ramp, createId, couponId, discountId, orgId, appToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleWeChatPayResponse(response),
                        e -> handleWeChatPayError(e));
    }

    private void handleWeChatPayResponse(WeChatPayResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            // A fresh bean is built instead of passing the reply, so a field reaches the view only
            // if it is copied here.
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean data = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            data.setAppid(response.getData().getAppid());
            data.setNoncestr(response.getData().getNoncestr());
            data.setPackageX(response.getData().getPackageX());
            data.setPartnerid(response.getData().getPartnerid());
            data.setPrepayid(response.getData().getPrepayid());
            data.setSign(response.getData().getSign());
            data.setTimestamp(response.getData().getTimestamp());
            view.showCarFeeWeChatOrder(data);
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
            view.onCarFeeDone();
        }
    }

    private void handleWeChatPayError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    /**
     * Same as requestWeChatPay, but against requestWeChatPayRecords with the record list;
     * handleWeChatRecordResponse repeats the field copy and branching.
     */
    public void requestWeChatRecord(String orgId, String orderId, String totalTime, String totalFee, String couponId,
                                    ArrayList<RecordInfo> returnBeans, String orderNo, String accessToken, String discountId, String discountType, String billType) {
        String session = PreferenceStore.getSession(context);
        view.onCarFeeRetry();
        apiService.requestWeChatPayRecords(context, session, orgId, orderId, totalTime, totalFee, couponId, returnBeans, orderNo, accessToken, discountId, discountType, billType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleWeChatRecordResponse(response),
                        e -> handleWeChatRecordError(e));
    }

    private void handleWeChatRecordResponse(WeChatPayResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean data = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            data.setAppid(response.getData().getAppid());
            data.setNoncestr(response.getData().getNoncestr());
            data.setPackageX(response.getData().getPackageX());
            data.setPartnerid(response.getData().getPartnerid());
            data.setPrepayid(response.getData().getPrepayid());
            data.setSign(response.getData().getSign());
            data.setTimestamp(response.getData().getTimestamp());
            view.showCarFeeWeChatOrder(data);
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
            view.onCarFeeDone();
        }
    }


    private void handleWeChatRecordError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
    }

    /**
     * Sends orderId, discountId and passWord to payOrderByAccountBalance.
     */
    public void requestRefund(String orderId, String discountId, String passWord) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.payOrderByAccountBalance(context, session, orderId, discountId, passWord)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleRefundResponse(response),
                        e ->handleRefundError(e));
    }

    private void handleRefundResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        // Success calls onCarFeeStart. Any other code, "-10000"/"-10001" included, goes to
        // showCarFeeResult, since this handler has no separate branch for them.
        if ("0".equals(response.getCode())) {
            view.onCarFeeStart();
        } else {
            view.showCarFeeResult(response.getMessage());
        }
    }

    private void handleRefundError(Throwable e) throws Throwable {
        // Shows the fixed message before ending loading, the reverse of the order in
        // handleCancelRefundError.
        view.error("网络繁忙，请稍后再试");
        view.onCarFeeFinish();
    }

    /**
     * Sends ramp, discountId and couponId to payParkFeeDuration; the handler calls onCarFeeClose
     * on "0".
     */
    public void requestCancelRefund(String ramp, String discountId, String couponId) {
        view.onCarFeeRetry();
        String session = PreferenceStore.getSession(context);
        apiService.payParkFeeDuration(context, session, ramp, discountId, couponId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleCancelRefundResponse(response),
                        e -> handleCancelRefundError(e));
    }

    private void handleCancelRefundResponse(NormalResponse response) throws Throwable {
        view.onCarFeeFinish();
        if ("0".equals(response.getCode())) {
            view.onCarFeeClose();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // "-10000"/"-10001" call onCarFeePayStart without a message; other failing codes show
            // the server message through error.
            view.onCarFeePayStart();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleCancelRefundError(Throwable e) throws Throwable {
        view.onCarFeeFinish();
        view.error("网络繁忙，请稍后再试");
    }
}
