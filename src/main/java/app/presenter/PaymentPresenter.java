/*
 * Handles WeChat, Alipay, bank H5, order-confirm, order-status and VIP-card requests for an
 * attached PayView2, each with the session from PreferenceStore. Each public method calls
 * onPayRetry before sending, and each handler calls onPayFinish first, pairing the two for every
 * reply or failure on the main thread. Codes "-10000" and "-10001" go to onCardListEmpty in the
 * WeChat, Alipay, bank and status paths. submitOrder and queryVipCard treat any code other than
 * "0" as an error. attachView must be called before any request.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BankH5PayBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPayResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.PayView2;

/**
 * 支付相关的逻辑处理
 */
public class PaymentPresenter {
    public ApiClient api;
    public Context context;
    /**
     * Every method uses this without a null check, and detachView leaves it unchanged.
     */
    public PayView2 view;

    public PaymentPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * 发起微信支付
     */
    public void requestWeChatPayOrder(String orderNo, String parkCode, String payType, String plateNo) {
        String session = PreferenceStore.getSession(context);
        view.onPayRetry();
        // Passes parkCode, payType and plateNo after orderNo. PayPresenter fills the same call
        // with couponNo and two empty strings.
        api.payWeChatWithCoupon(context, session, orderNo, parkCode, payType, plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleWeChatPayResponse(t), t -> handleWeChatPayError(t)
                );
    }

    private void handleWeChatPayResponse(WeChatPayResponse payResponse) throws Throwable {
        view.onPayFinish();
        if ("0".equals(payResponse.getCode())) {
            // Rebuilds the reply data as the WeChat.SENDPAYORDERWEIXINRESPONSEBean.DataBean that
            // showWeChatPayOrder takes. A reply with no data object makes the first getter throw.
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            bean.setAppid(payResponse.getData().getAppid());
            bean.setNoncestr(payResponse.getData().getNoncestr());
            bean.setPackageX(payResponse.getData().getPackageX());
            bean.setPartnerid(payResponse.getData().getPartnerid());
            bean.setPrepayid(payResponse.getData().getPrepayid());
            bean.setSign(payResponse.getData().getSign());
            bean.setTimestamp(payResponse.getData().getTimestamp());
            view.showWeChatPayOrder(bean);
        } else if ("-10000".equals(payResponse.getCode()) || "-10001".equals(payResponse.getCode())) {
            view.onCardListEmpty();
        } else {
            view.error(payResponse.getMessage());
            view.onPaySuccess();
        }
    }

    /**
     * A WeChat failure only ends the retry/finish pair; no message is shown.
     */
    private void handleWeChatPayError(Throwable throwable) throws Throwable {
        view.onPayFinish();
    }

    public void submitOrder(String orderNo, String confirmOrderNo, String payMode, String couponNum, String plateNo, String parkCode) {
        view.onPayRetry();
        String session = PreferenceStore.getSession(context);
        // plateNo and parkCode fill the two positions after couponNum, followed by two empty
        // strings.
        api.payOrderWithCoupon(context, session, orderNo, confirmOrderNo, payMode, couponNum, plateNo, parkCode, "", "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleResult(response), error -> handleError(error));
    }


    /**
     * 发起支付宝支付
     */
    public void requestAliPayOrder(String orderNo, String parkCode, String payType, String plateNo) {
        String session = PreferenceStore.getSession(context);
        view.onPayRetry();
        // Works like requestWeChatPayOrder with the same argument order, but calls
        // requestPayOrderAliPay. A "0" reply hands its data to showPayMessage.
        api.requestPayOrderAliPay(context, session, orderNo, parkCode, payType, plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayResponse(response), error -> handleAliPayError(error));
    }


    private void handleResult(NormalResponse response) throws Throwable {
        view.onPayFinish();
        String result = response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onPayConfirm();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleError(Throwable error) throws Throwable {
        view.onPayFinish();
    }


    private void handleAliPayResponse(AliPayOrderInfoResponse response) throws Throwable {
        view.onPayFinish();
        if ("0".equals(response.getCode())) {
            view.showPayMessage(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCardListEmpty();
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleAliPayError(Throwable error) throws Throwable {
        view.onPayFinish();
    }


    /**
     * 发起银行H5支付
     */
    public void requestBankPay(String orderNo, String payType, String parkCode) {
        String session = PreferenceStore.getSession(context);
        view.onPayRetry();
        // The bank call sends payType before parkCode, which is the reverse of the order used by
        // the WeChat and Alipay calls.
        api.requestPayOrderBankH5(context, session, orderNo, payType, parkCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleBankPayResponse(response), error -> handleBankPayError(error));
    }


    private void handleBankPayResponse(BankH5PayBean response) throws Throwable {
        view.onPayFinish();
        if ("0".equals(response.getCode())) {
            // The "0" branch hands the reply data to showPayError. The other branches match the
            // WeChat handler, including onPaySuccess after an error message.
            view.showPayError(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCardListEmpty();
        } else {
            view.error(response.getMessage());
            view.onPaySuccess();
        }
    }


    private void handleBankPayError(Throwable error) throws Throwable {
        view.onPayFinish();
    }


    public void queryOrderStatus(String orderNo) {
        view.onPayRetry();
        String session = PreferenceStore.getSession(context);
        // Status is queried through setPettyPayPass with the order number. "0" maps to
        // onPayCancel, and other codes outside the two listed go to showPayStatus.
        api.setPettyPayPass(context, session, orderNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleStatusResponse(response), error -> handleNetworkError(error));
    }


    private void handleStatusResponse(NormalResponse response) throws Throwable {
        view.onPayFinish();
        if ("0".equals(response.getCode())) {
            view.onPayCancel();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCardListEmpty();
        } else {
            view.showPayStatus(response.getMessage());
        }
    }


    private void handleNetworkError(Throwable error) throws Throwable {
        view.onPayFinish();
        // Only status and VIP-card failures show the fixed network-busy text; the other failure
        // handlers just call onPayFinish.
        view.error("网络繁忙，请稍后再试");
    }


    public void queryVipCard(String parkCode, String plateNo) {
        view.onPayRetry();
        String session = PreferenceStore.getSession(context);
        // Looks up VIP cards by parkCode and plateNo. On "0" the list is read from the reply
        // data's getVipCardList.
        api.getVipCardInfoByPlNo(context,session,parkCode,plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleVipCardResponse(response), error -> handleVipCardError(error));
    }


    private void handleVipCardResponse(VipCardInfoByPlNoBean response) throws Throwable {
        view.onPayFinish();
        if ("0".equals(response.getCode())) {
            view.showVipCardList(response.getData().getVipCardList());
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleVipCardError(Throwable error) throws Throwable {
        view.onPayFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        this.view = (PayView2) view;
    }

    public void detachView() {

    }

}
