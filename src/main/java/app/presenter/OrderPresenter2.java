/*
 * Creates payment orders, tops up the balance and loads organisations and tickets, delivering each
 * result to a PayView. Each public method reads the session from PreferenceStore, calls one
 * ApiClient request and subscribes a private handler pair on the RxSchedulers.mainThread()
 * scheduler. The three payment calls open the view's loading state, and every handler they use
 * closes it first; queryAppOrgs and queryTicket never touch loading. attachView must be called
 * before any request, because the handlers use view without a null check.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.WeChatPayResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.PayView;

public class OrderPresenter2 {

    public ApiClient api;
    public Context context;
    public PayView view;

    public OrderPresenter2(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        this.view = (PayView) baseView;
    }

    /**
     * A network or stream failure closes loading and shows a fixed message string; the WeChat and
     * balance error handlers do the same.
     */
    private void onAliPayOrderError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * The payment handlers share one rule: "0" passes the data to the view, "-10000" or "-10001"
     * triggers onLoginInvalid, and any other code shows the server message.
     */
    private void onAliPayOrder(AliPayOrderInfoResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showAliPayOrder(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onLoginInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    private void onWeChatPayOrderError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void onWeChatPayOrder(WeChatPayResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showWeChatPayOrder(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onLoginInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * Only a "0" response reaches the view. Other codes are dropped, and failures go to
     * ignoreError, so in both cases the view receives no call.
     */
    private void onTicket(GetTicketResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.showTickets(response.getData());
        }
    }

    private void onBalanceChargeError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void onBalanceCharge(BalanceChargeResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showBalanceCharge(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onLoginInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * Unlike the payment error handlers, this one has no loading state to close, because
     * queryAppOrgs never opens it.
     */
    private void onAppOrgsError(Throwable e) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * The refresh flag is captured by the subscribing lambda and passed through unchanged to
     * showOrgs.
     */
    private void onAppOrgs(boolean refresh, QueryAppOrgsBeans beans) throws Throwable {
        // There is no login-code branch here: "-10000" and "-10001" fall through to error like any
        // other non-zero code.
        if ("0".equals(beans.getCode())) {
            view.showOrgs(beans.getData(), refresh);
        } else {
            view.error(beans.getMessage());
        }
    }

    public void createAliPayOrder(String orderId, String carColor, String credential, String carNumber
            , String payType, String couponId, String appId) {
        view.showLoading();
        // The session is read on every call, so a session stored after attachView is still used.
        String session = PreferenceStore.getSession(context);
        api.requestAccountAliPrepayOrder(context, session, orderId, carColor, credential, carNumber, payType, couponId, appId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(
                        response -> onAliPayOrder(response)
                        , e -> onAliPayOrderError(e));
    }

    /**
     * Calls requestAccountWeChatPrepayOrder, but routes the result through the WeChat handlers.
     */
    public void createWeChatOrder(String orderId, String carColor, String credential, String carNumber
            , String payType, String couponId, String appId) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.requestAccountWeChatPrepayOrder(context, session, orderId, carColor, credential, carNumber, payType, couponId, appId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onWeChatPayOrder(response)
                        , e -> onWeChatPayOrderError(e));
    }

    public void chargeBalance(String amount) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // The amount is passed through as text with no check here. Results follow the same
        // three-way code split as the order calls.
        api.getBalanceCharge(context, session, amount).observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onBalanceCharge(response)
                        , e -> onBalanceChargeError(e));
    }

    public void queryAppOrgs(boolean refresh) {
        String session = PreferenceStore.getSession(context);
        api.getAppOrgs(context, session).observeOn(RxSchedulers.mainThread()).subscribe(
                beans -> onAppOrgs(refresh, beans)
                , e -> onAppOrgsError(e));
    }

    public void queryTicket(String orgId) {
        String session = PreferenceStore.getSession(context);
        api.getTicketList(context, session, orgId).observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onTicket(response),
                        OrderPresenter2::ignoreError);
    }

    /**
     * This is the error consumer for queryTicket. It discards the throwable, so a failed ticket
     * request produces no view call.
     */
    public static void ignoreError(Throwable e) throws Throwable {

    }
}
