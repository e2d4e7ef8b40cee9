/*
 * Sends a set of VIP card, coupon and invoice requests for a PlainActionView. Each request calls
 * onPlainRetry before sending and onPlainFinish in both its response handler and its error
 * handler. Six of the eight requests use ids written into the method, while queryUserVipCards and
 * loadInvoiceOrders need only the session. The view gets onPlainFinish whatever the response code
 * is, and no response data is passed on. attachView must run first.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import base.BaseView;

import view.PlainActionView;

public class VipInvoicePresenter {

    public PlainActionView view;

    public ApiClient api;
    public Context context;

    public VipInvoicePresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Error and response handlers come in pairs, one pair for each public request; this pair
     * serves the unbindCustCard call made by refundOrder.
     */
    private void handleRefundError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleRefundResponse(NormalResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves the submitCustCard call made by queryOrderDetail. queryPayOrderStatus sends the same
     * request but uses the handlePayOrder pair.
     */
    private void handleOrderError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleOrderResponse(NormalResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves queryUserVipCards.
     */
    private void handleVipCardsError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleVipCardsResponse(QueryUserVipCardsResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves the refundVipCard call made by queryVipCardOrder.
     */
    private void handleVipOrderError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleVipOrderResponse(NormalResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves the bindPersonCoupon call made by applyInvoice.
     */
    private void handleApplyError(Throwable throwable) throws Throwable {

        view.onPlainFinish();
    }

    private void handleApplyResponse(NormalResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }


    /**
     * Serves loadInvoiceOrders; the QueryRntPayOrderForInvoiceBean is read only for its code.
     */
    private void handleInvoiceBeanError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleInvoiceBean(QueryRntPayOrderForInvoiceBean response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves the submitCustCard call made by queryPayOrderStatus.
     */
    private void handlePayOrderError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handlePayOrderResponse(NormalResponse response) throws Throwable {
       view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * Serves the checkVipCardRefund call made by loadVipCardInfo.
     */
    private void handleVipCardError(Throwable throwable) throws Throwable {
        view.onPlainFinish();
    }

    private void handleVipCardResponse(NormalResponse response) throws Throwable {
        view.onPlainFinish();
        "0".equalsIgnoreCase(response.getCode());
    }

    /**
     * This cast is unchecked, and every request and handler below depends on view having been set
     * here.
     */
    public void attachView(BaseView v) {
        view = (PlainActionView) v;
    }

    /**
     * Sends only the session. The handlers end the retry state but do not pass the card list on.
     */
    public void queryUserVipCards() {
        view.onPlainRetry();
        final String session = PreferenceStore.getSession(context);
        api.getUserVipCards(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleVipCardsResponse(response), throwable -> handleVipCardsError(throwable));
    }

    /**
     * All request values are fixed in the method and none come from callers. Sends bindPersonCoupon.
     */
    public void applyInvoice() {
        // onPlainRetry runs before the request so that the onPlainFinish in either handler closes
        // it, whatever the outcome.
        view.onPlainRetry();
        String parkingCode = "667";
        String carState = "1";
        String carNo = "京A12345";
        String ticketId = "701448079363749294080";
        final String session = PreferenceStore.getSession(context);
        api.bindPersonCoupon(context, session, carState, parkingCode, carNo, ticketId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleApplyResponse(response), throwable -> handleApplyError(throwable));
    }

    /**
     * Calls checkVipCardRefund with a fixed order id.
     */
    public void loadVipCardInfo() {
        // The fixed order id here is also used by queryVipCardOrder.
        view.onPlainRetry();
        String orderID = "701448079206714552320";
        final String session = PreferenceStore.getSession(context);
        api.checkVipCardRefund(context, session, orderID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleVipCardResponse(response), throwable -> handleVipCardError(throwable));
    }

    /**
     * Calls submitCustCard with the same id as queryOrderDetail, but with its own handlers.
     */
    public void queryPayOrderStatus() {
        view.onPlainRetry();
        String id = "701448079363749294080";
        final String session = PreferenceStore.getSession(context);
        api.submitCustCard(context, session, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handlePayOrderResponse(response), throwable -> handlePayOrderError(throwable));
    }

    /**
     * Sends only the session plus fixed arguments: null, then two empty strings.
     */
    public void loadInvoiceOrders() {
        view.onPlainRetry();
        final String session = PreferenceStore.getSession(context);
        api.queryInvoiceOrders(context, session, null, "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleInvoiceBean(response), throwable -> handleInvoiceBeanError(throwable));
    }

    /**
     * Calls refundVipCard with card type 0 and "1" as the last argument.
     */
    public void queryVipCardOrder() {
        view.onPlainRetry();
        String orderID = "701448079206714552320";
        int cardType = 0;
        final String session = PreferenceStore.getSession(context);
        api.refundVipCard(context, session, orderID, cardType,"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleVipOrderResponse(response), throwable -> handleVipOrderError(throwable));
    }

    /**
     * Sends submitCustCard with the fixed id that queryPayOrderStatus, refundOrder and
     * applyInvoice also use.
     */
    public void queryOrderDetail() {
        view.onPlainRetry();
        String id = "701448079363749294080";
        final String session = PreferenceStore.getSession(context);
        api.submitCustCard(context, session, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleOrderResponse(response), throwable -> handleOrderError(throwable));
    }

    /**
     * Calls unbindCustCard with the same fixed id that the submitCustCard calls use.
     */
    public void refundOrder() {
        view.onPlainRetry();
        String id = "701448079363749294080";
        final String session = PreferenceStore.getSession(context);
        // The request runs on RxJava and the result is handled on the Android main thread, where
        // both handlers call onPlainFinish.
        api.unbindCustCard(context, session, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleRefundResponse(response), throwable -> handleRefundError(throwable));
    }
}
