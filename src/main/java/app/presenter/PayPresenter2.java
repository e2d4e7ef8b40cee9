/*
 * Sends arrearage records for payment through Alipay, WeChat, bank H5 or account requests, and
 * queries arrearage and pay status, reporting to an ArrearagePayView. Every public method calls
 * onArrearageRetry, reads the session from PreferenceStore and subscribes a private handler pair
 * on the RxSchedulers.mainThread() scheduler. Every handler, success or failure, begins with
 * onArrearageFinish, closing what onArrearageRetry opened. attachView must run before any request,
 * since no handler checks view for null.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BankH5PayBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryArrearageStaBean;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPayResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.ArrearagePayView;

import java.util.ArrayList;

public class PayPresenter2 {

    public ApiClient api;
    public Context context;
    public ArrearagePayView view;

    public PayPresenter2(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (ArrearagePayView) baseView;
    }

    public void detachView() {

    }

    /**
     * For the Alipay result, "0" passes the order data to showArrearageMessage and any other code
     * shows the server message. There is no login-code branch here.
     */
    private void onAliPayResult(AliPayOrderInfoResponse response) throws Throwable {
        view.onArrearageFinish();
        if ("0".equals(response.getCode())) {
            view.showArrearageMessage(response.getData());
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * The four payment and confirm failure handlers only end the busy state and show no message,
     * unlike onStatusError and onArrearageError.
     */
    private void onAddRecordError(Throwable e) throws Throwable {
        view.onArrearageFinish();
    }

    private void onWeChatPay(WeChatPayResponse response) throws Throwable {
        view.onArrearageFinish();
        if ("0".equals(response.getCode())) {
            // The WeChat response data is copied field by field into a new WeChatPay DataBean,
            // seven fields in all, and that bean, not the response data, goes to the view. A null
            // data object on code "0" would throw here.
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            bean.setAppid(response.getData().getAppid());
            bean.setNoncestr(response.getData().getNoncestr());
            bean.setPackageX(response.getData().getPackageX());
            bean.setPartnerid(response.getData().getPartnerid());
            bean.setPrepayid(response.getData().getPrepayid());
            bean.setSign(response.getData().getSign());
            bean.setTimestamp(response.getData().getTimestamp());
            view.showArrearageWeChatOrder(bean);
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onArrearagePayStart();
        } else {
            view.error(response.getMessage());
            view.onArrearageSuccess();
        }
    }

    private void onWeChatPayError(Throwable e) throws Throwable {
        view.onArrearageFinish();
    }

    /**
     * For the account confirmation result, "0" calls onArrearageConfirm; otherwise the server
     * message is shown.
     */
    private void onNormalResult(NormalResponse response) throws Throwable {
        view.onArrearageFinish();
        if ("0".equals(response.getCode())) {
            view.onArrearageConfirm();
        } else {
            view.error(response.getMessage());
        }
    }

    private void onNormalError(Throwable e) throws Throwable {
        view.onArrearageFinish();
    }

    private void onBankPay(BankH5PayBean bean) throws Throwable {
        view.onArrearageFinish();
        // On "0" the bank response data is handed to showArrearageError; the remaining branches
        // match onWeChatPay.
        if ("0".equals(bean.getCode())) {
            view.showArrearageError(bean.getData());
        } else if ("-10000".equals(bean.getCode()) || "-10001".equals(bean.getCode())) {
            view.onArrearagePayStart();
        } else {
            view.error(bean.getMessage());
            view.onArrearageSuccess();
        }
    }

    private void onBankPayError(Throwable e) throws Throwable {
        view.onArrearageFinish();
    }

    /**
     * For the pay status result, "0" calls onArrearageCancel. Any other code sends the server
     * message to showArrearagePayStatus rather than to error.
     */
    private void onStatusResponse(NormalResponse bean) throws Throwable {
        view.onArrearageFinish();
        if ("0".equals(bean.getCode())) {
            view.onArrearageCancel();
        } else {
            view.showArrearagePayStatus(bean.getMessage());
        }
    }

    /**
     * Unlike the payment calls, the status and arrearage queries also show a fixed message string
     * on failure.
     */
    private void onStatusError(Throwable e) throws Throwable {
        view.onArrearageFinish();
        view.error("网络繁忙，请稍后再试");
    }

    private void onArrearageResult(QueryArrearageStaBean bean) throws Throwable {
        view.onArrearageFinish();
        if ("0".equals(bean.getCode())) {
            // A "0" response is shown only when its carArrearages list is non-null. A null list
            // gets a fixed message string through showArrearagePayStatus instead.
            if (bean.getData().getCarArrearages() != null) {
                view.showArrearageStatus(bean.getData());
            } else {
                view.showArrearagePayStatus("查询报错，请刷新界面重试或联系停车管理员");
            }
        } else {
            view.showArrearagePayStatus(bean.getMessage());
        }
    }

    private void onArrearageError(Throwable e) throws Throwable {
        view.onArrearageFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public void payAliPay(String carNumber, String orderNo, ArrayList<RecordInfo> payParams,
                          String extra, String couponId, String carColor, String extra1, String amount) {
        String session = PreferenceStore.getSession(context);
        view.onArrearageRetry();
        // payParams and the remaining strings go to the client unchanged, and the amount is passed
        // as text.
        api.requestAliPayRefundRecords(context, session, orderNo, carNumber, payParams, extra, couponId, carColor, extra1, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onAliPayResult(response),
                        e -> onAddRecordError(e));

    }

    public void payWeChat(String carNumber, String orderNo, ArrayList<RecordInfo> payParams,
                          String extra, String couponId, String carColor, String extra1, String amount) {
        String session = PreferenceStore.getSession(context);
        view.onArrearageRetry();
        api.requestWeChatPayRecords2(context, session, orderNo, carNumber, payParams, extra, couponId, carColor, extra1, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onWeChatPay(response),
                        e -> onWeChatPayError(e));
    }

    public void payBankH5(String carNumber, String orderNo, ArrayList<RecordInfo> payParams
            , String extra, String couponId, String carColor, String extra1, String amount) {
        String session = PreferenceStore.getSession(context);
        view.onArrearageRetry();
        api.requestH5RefundRecords(context, session, orderNo, carNumber, payParams, extra, couponId, carColor, extra1, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> onBankPay(bean),
                        e -> onBankPayError(e)
                );
    }

    public void queryPayStatus(String orderNo) {
        view.onArrearageRetry();
        String session = PreferenceStore.getSession(context);
        // queryPayStatus calls setPettyPayPass with the order number, and onStatusResponse reads
        // its NormalResponse.
        api.setPettyPayPass(context, session, orderNo).observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> onStatusResponse(bean),
                        e -> onStatusError(e)
                );
    }

    public void submitRecords(String carNumber, String orderNo, ArrayList<RecordInfo> records,
                              String carColor, String payType, String extra, String couponId, String extra1) {
        view.onArrearageRetry();
        String session = PreferenceStore.getSession(context);
        // The argument order differs from the three pay methods: carColor and payType come before
        // extra and couponId.
        api.requestAccountRefundRecords(context, session, orderNo, carNumber, records, carColor, payType, extra, couponId, extra1)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onNormalResult(response),
                        e -> onNormalError(e)
                );
    }

    public void queryArrearage(String carNumber, ArrayList<String> payParams, String carColor) {
        view.onArrearageRetry();
        String session = PreferenceStore.getSession(context);
        // An empty list is sent as an empty string, not "[]"; otherwise it becomes a JSON array,
        // for example ["A","B"] for two entries. payParams must not be null, since size() is
        // called on it.
        String array = payParams.size() == 0 ? "" : new Gson().toJson(payParams);
        api.getArrearageStatus(context, session, carNumber, array, carColor).observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> onArrearageResult(bean),
                        e -> onArrearageError(e)
                );
    }
}
