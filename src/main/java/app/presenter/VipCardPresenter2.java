/*
 * Serves the attached VipCardView with membership-card data: the user's cards, a park's cards,
 * card details, card messages, purchase orders and card lists by name or by page. Every request
 * reads the session token from PreferenceStore and observes the reply on the main thread. List
 * queries open no loading state, and their callbacks call onRefreshDone. Detail and purchase
 * requests call showLoading first and hideLoading in both callbacks. refreshVipCardList is mixed:
 * it opens nothing but calls hideLoading. Park and card lists pass through ParkDataUtils, which
 * turns them into view models before they are shown.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryCardByParkIdNewResponse;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo;
import com.sysavex.rnting.bean.VipCardListNewResponse;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.VipCardView;

import app.util.ParkDataUtils;
import app.util.PreferenceStore;

public class VipCardPresenter2 {

    public ApiClient apiService;
    public VipCardView view;
    public Context context;

    public VipCardPresenter2(Context context, ApiClient apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement VipCardView.
        this.view = (VipCardView) view;
    }

    public void detachView() {

    }

    public void queryUserVipCards() {
        String userToken = PreferenceStore.getSession(context);
        apiService.getUserVipCards(context,userToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUserVipCardsLoaded, this::onUserVipCardsError);
    }

    /**
     * 用户下所有车场的会员卡返回
     */
    private void onUserVipCardsLoaded(QueryUserVipCardsResponse response) throws Throwable {
        // onRefreshDone runs first, whatever the code. A code other than "0", "-10000" and
        // "-10001" then leaves the view as it was.
        view.onRefreshDone();
        if ("0".equals(response.getCode())) {
            view.showUserVipCards(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // These two codes are shown as an empty card list rather than as an error.
            view.onCardListEmpty();
        }
    }

    /**
     * 查询用户下所有车场会员卡异常
     */
    private void onUserVipCardsError(Throwable e) throws Throwable {
        view.onRefreshDone();
        view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 车场内查询会员卡列表.
     */
    public void queryParkCards(String parkId) {
        String userToken = PreferenceStore.getSession(context);
        apiService.getCardByParkId(context, userToken, parkId).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onParkCardsLoaded, this::onParkCardsError);
    }

    /**
     * 车场所有卡列表
     */
    private void onParkCardsLoaded(QueryCardByParkIdNewResponse response) throws Throwable {
        view.onRefreshDone();
        // Any code other than "0" is ignored silently after onRefreshDone.
        if ("0".equals(response.getCode())) {
            // The raw park card data becomes card-info models before reaching the view.
            view.showCardInfoList(ParkDataUtils.toCardInfoModels(response.getData()));
        }
    }

    /**
     * 车场内查询会员卡异常
     */
    private void onParkCardsError(Throwable e) throws Throwable {
        view.onRefreshDone();
        view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 查询卡信息
     */
    public void queryMineCardInfo(String businessno) {
        view.showLoading();
        String userToken = PreferenceStore.getSession(context);
        apiService.queryVipCardsDetail(context, userToken, businessno).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onMineCardInfoLoaded, this::onMineCardInfoError);
    }

    /**
     * 车场卡信息列表
     */
    private void onMineCardInfoLoaded(CardMineInfoResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // Only the first entry is shown; for example, three entries show entry 0 only. An
            // empty list with code "0" shows nothing and raises no error.
            if (response.getData().size() > 0) {
                view.showMineCardInfo(response.getData().get(0));
            }
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onCardListEmpty();
        }
    }

    /**
     * 车场卡信息列表异常
     */
    private void onMineCardInfoError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 查询车场卡信息VipCardMsg
     */
    public void queryVipCardMsg(String cardNo) {
        view.showLoading();
        String userToken = PreferenceStore.getSession(context);
        apiService.getVipCardMsgByCardNo(context,userToken, cardNo).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onVipCardMsgLoaded, this::onVipCardMsgError);
    }

    /**
     * 车场VipCardMsg返回
     */
    private void onVipCardMsgLoaded(QueryVipCardMsgByCardNo response) throws Throwable {
        view.hideLoading();
        // Exactly one entry is required. Null data, an empty list, or two or more entries all show
        // the fixed card-error message instead.
        if (null != response.getData() && response.getData().size() == 1) {
            view.showCardMsg(response.getData().get(0));
        } else {
            view.onError("会员卡异常,请联系客服！");
        }
    }

    /**
     * 查询车场VipCardMsg异常
     */
    private void onVipCardMsgError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 创建车场卡网上充值订单
     */
    public void buyCard(CardBuyBean cardBuyBean, String token, String openId) {
        view.showLoading();
        String userToken = PreferenceStore.getSession(context);
        // Passes the stored session token alongside the caller's token and openId; these are three
        // separate arguments to createCardCoupons.
        apiService.createCardCoupons(context,cardBuyBean,userToken, token, openId).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCouponCreated, this::onCouponCreateError);
    }

    /**
     * 创建车场卡网上充值订单返回
     */
    private void onCouponCreated(CreateCardCoupons response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // Only a "0" code shows the created order; any other code shows the server's message.
            view.showCreatedCardCoupons(response.getData());
        }else{
            view.onError(response.getMessage());
        }
    }

    /**
     * 创建车场卡网上充值订单异常
     */
    private void onCouponCreateError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 车场会员卡列表refreshlist
     */
    public void refreshVipCardList(String parkname) {
        // No showLoading here, yet both callbacks call hideLoading, so a loading state shown
        // earlier by another request is hidden when this one returns.
        String userToken = PreferenceStore.getSession(context);
        apiService.queryVipCardListByName(context,userToken, parkname).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onVipCardListRefreshed, this::onVipCardListRefreshError);
    }

    /**
     * 车场会员卡列表refreshlist返回
     */
    private void onVipCardListRefreshed(VipCardListNewResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // This uses the same conversion and display as queryVipCardList. The two differ in
            // calling hideLoading here versus onRefreshDone there.
            view.showCardModels(ParkDataUtils.toCardModels(response.getData()));
        }
    }

    /**
     * 车场会员卡列表refreshlist异常
     */
    private void onVipCardListRefreshError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * 根据车场查询会员卡列表
     */
    public void queryVipCardList(String parkid, String pageNum, String pageSize) {
        String userToken = PreferenceStore.getSession(context);
        // The caller supplies the page number and page size as strings, and they reach the server
        // unchanged.
        apiService.queryVipCardByLocation(context, userToken, parkid, pageNum, pageSize)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onVipCardListLoaded, this::onVipCardListError);
    }

    /**
     * 车场会员卡列表返回
     */
    private void onVipCardListLoaded(VipCardListNewResponse response) throws Throwable {
        view.onRefreshDone();
        // Codes other than "0" are ignored after onRefreshDone, so the previously shown list
        // stays.
        if ("0".equals(response.getCode())) {
            view.showCardModels(ParkDataUtils.toCardModels(response.getData()));
        }
    }

    /**
     * 车场会员卡列表异常
     */
    private void onVipCardListError(Throwable e) throws Throwable {
        view.onRefreshDone();
        // A network failure ends the refresh state and shows the fixed busy-network text, and the
        // list already shown stays in place.
        view.onError("网络繁忙，请稍后再试");
    }


}
