/*
 * Runs WeChat, Alipay, order-confirm and order-status requests for an attached WeChatPayView, each
 * with the session from PreferenceStore. Each public method calls onWeChatRetry before sending,
 * and each handler calls onWeChatFinish first, so the view gets a start/finish pair for every
 * reply or failure on the main thread. Codes "-10000" and "-10001" lead to onWeChatStart in the
 * WeChat, Alipay and status paths, while submitPayment treats any code other than "0" as an error.
 * attachView must be called before any request.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPayResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.WeChatPayView;

/**
 * 微信或支付宝订单相关
 */

public class PayPresenter {
    public ApiClient api;
    public Context context;
    /**
     * Every public method and handler uses this without a null check, and detachView does not
     * clear it.
     */
    public WeChatPayView view;


    public PayPresenter(ApiClient api, Context context) {

        this.api = api;
        this.context = context;
    }

    /**
     * 发起微信支付
     */
    public void requestWeChatPayOrder(String orderNo, String couponNo) {
        String session = PreferenceStore.getSession(context);
        view.onWeChatRetry();
        api.payWeChatWithCoupon(context, session, orderNo, couponNo, "", "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleWeChatPayResponse(t), t -> handleWeChatPayError(t)
                );
    }

    private void handleWeChatPayResponse(WeChatPayResponse payResponse) throws Throwable {
        view.onWeChatFinish();
        if ("0".equals(payResponse.getCode())) {
            // Copies each field of the server data into the
            // WeChat.SENDPAYORDERWEIXINRESPONSEBean.DataBean shape that showWeChatOrder takes. A
            // reply with no data object makes the first getter throw.
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            bean.setAppid(payResponse.getData().getAppid());
            bean.setNoncestr(payResponse.getData().getNoncestr());
            bean.setPackageX(payResponse.getData().getPackageX());
            bean.setPartnerid(payResponse.getData().getPartnerid());
            bean.setPrepayid(payResponse.getData().getPrepayid());
            bean.setSign(payResponse.getData().getSign());
            bean.setTimestamp(payResponse.getData().getTimestamp());
            view.showWeChatOrder(bean);
        } else if ("-10000".equals(payResponse.getCode()) || "-10001".equals(payResponse.getCode())) {
            view.onWeChatStart();
        } else {
            view.error(payResponse.getMessage());
            view.onWeChatSuccess();
        }
    }

    /**
     * A WeChat failure only closes the start/finish pair and shows no message, unlike a status
     * failure.
     */
    private void handleWeChatPayError(Throwable throwable) throws Throwable {
        view.onWeChatFinish();
    }

    public void submitPayment(String orderNo, String confirmOrderNo, String payMode, String couponNum, String parkCode) {
        view.onWeChatRetry();
        String session = PreferenceStore.getSession(context);
        // After session, the arguments are orderNo, confirmOrderNo, payMode and couponNum, then an
        // empty string, parkCode and two more empty strings.
        api.payOrderWithCoupon(context, session, orderNo, confirmOrderNo, payMode, couponNum, "", parkCode, "", "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleResult(response), error -> handleError(error));
    }

    private void handleResult(NormalResponse response) throws Throwable {
        view.onWeChatFinish();
        String result = response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onWeChatConfirm();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleError(Throwable error) throws Throwable {
        view.onWeChatFinish();
    }


    public void queryOrderStatus(String orderNo) {
        view.onWeChatRetry();
        String session = PreferenceStore.getSession(context);
        // The order number is sent through setPettyPayPass. "0" maps to onWeChatCancel, and any
        // code other than "0", "-10000" or "-10001" is shown through showWeChatStatus.
        api.setPettyPayPass(context, session, orderNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleStatusResponse(response), error -> handleNetworkError(error));
    }


    private void handleStatusResponse(NormalResponse response) throws Throwable {
        view.onWeChatFinish();
        if ("0".equals(response.getCode())) {
            view.onWeChatCancel();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onWeChatStart();
        } else {
            view.showWeChatStatus(response.getMessage());
        }
    }


    /**
     * Status failures are the only failures in this class that show the fixed network-busy text.
     */
    private void handleNetworkError(Throwable error) throws Throwable {
        view.onWeChatFinish();
        view.error("网络繁忙，请稍后再试");
    }


    /**
     * 发起支付宝支付
     */
    public void requestAliPayOrder(String orderNo, String couponNo) {
        String session = PreferenceStore.getSession(context);
        view.onWeChatRetry();
        // Calls requestPayOrderAliPayWithoutCoupon with orderNo and couponNo. A "0" reply hands
        // its data to showWeChatMessage.
        api.requestPayOrderAliPayWithoutCoupon(context, session, orderNo, couponNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayResponse(response), error -> handleAliPayError(error));
    }


    private void handleAliPayResponse(AliPayOrderInfoResponse response) throws Throwable {
        view.onWeChatFinish();
        if ("0".equals(response.getCode())) {
            view.showWeChatMessage(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onWeChatStart();
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleAliPayError(Throwable error) throws Throwable {
        view.onWeChatFinish();
    }


    public void attachView(BaseView view) {
        this.view = (WeChatPayView) view;
    }

    public void detachView() {

    }

}
