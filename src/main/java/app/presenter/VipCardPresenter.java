/*
 * Looks up a membership card by its number and creates card coupon orders for a VipCardInfoView.
 * Both public methods call showLoading, send a request with the PreferenceStore session, and
 * handle the result on the main thread. Every handler hides loading first, on every path. Network
 * errors show a fixed message through onError.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.PreferenceStore;

import view.VipCardInfoView;

public class VipCardPresenter {
    public ApiClient api;
    public Context context;
    public VipCardInfoView view;

    public void attachView(BaseView view) {
        this.view = (VipCardInfoView) view;
    }

    public void detachView() {

    }

    public void queryVipCard(String cardNo) {
        view.showLoading();
        api.getVipCardMsgByCardNo(context, PreferenceStore.getSession(context), cardNo).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            VipCardPresenter.this.handleVipCardResult(result);
        }, throwable -> {
            VipCardPresenter.this.handleVipCardError(throwable);
        });
    }

    /**
     * cardBuyBean comes before the session in the createCardCoupons call, whereas queryVipCard
     * passes the session second.
     */
    public void buyCard(CardBuyBean cardBuyBean, String otpType, String cardCouponsId) {
        view.showLoading();
        api.createCardCoupons(context, cardBuyBean, PreferenceStore.getSession(context), otpType, cardCouponsId).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            VipCardPresenter.this.handleCouponsResult(result);
        }, throwable -> {
            VipCardPresenter.this.handleCouponsError(throwable);
        });
    }

    /**
     * Codes are compared exactly and case-sensitively. "5006" goes to showCouponsNotice, and any
     * other code except "0" goes to onError with the server message.
     */
    private void handleCouponsResult(final CreateCardCoupons result) throws Throwable {
        view.hideLoading();
        if ("0".equals(result.getCode())) {
            view.showVipCardCoupons(result.getData());
        } else if ("5006".equals(result.getCode())) {
            view.showCouponsNotice(result.getMessage());
        } else {
            view.onError(result.getMessage());
        }
    }

    private void handleCouponsError(final Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * The response code is not checked; only a data list with exactly one entry is accepted. A
     * null, empty or two-entry list shows a fixed error; a list of size 2, for example, fails the
     * size != 1 test.
     */
    private void handleVipCardResult(final QueryVipCardMsgByCardNo result) throws Throwable {
        view.hideLoading();
        if (result.getData() == null || result.getData().size() != 1) {
            view.onError("会员卡异常,请联系客服！");
        } else {
            view.showVipCardMsg((QueryVipCardMsgByCardNo.DataBean) result.getData().get(0));
        }
    }

    /**
     * The throwable is dropped and a fixed message is shown through onError.
     */
    private void handleVipCardError(final Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    public VipCardPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

}
