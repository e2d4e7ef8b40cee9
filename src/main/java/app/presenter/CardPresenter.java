/*
 * Drives the VIP area card screens: buying area cards, creating card coupons, activating park
 * cards, and querying cards by number or by type. Each public action shows loading, reads the
 * session from PreferenceStore, calls ApiClient and observes on the main thread. Its paired
 * handlers hide loading first and then branch on the response code. Every transport failure shows
 * the same fixed busy-network message through onError. Handlers use view directly, so attachView
 * must come before any action, and the view must stay attached until the responses arrive.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CreateCardCouponsCF;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.rnting.bean.VipAreaCardByCardType;

import rx.RxSchedulers;

import java.util.ArrayList;

import view.VipAreaCardView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class CardPresenter {

    public Context context;
    /**
     * Set only by attachView; onDestroy leaves it in place.
     */
    public VipAreaCardView view;
    public ApiClient api;

    public CardPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView v){
        view = (VipAreaCardView) v;
    }

    public void onDestroy() {

    }

    /**
     * The lambda captures bean so the result handler can read its type; plNoArray goes to the API
     * as it stands.
     */
    public void buyCard(CardBuyBean bean, ArrayList<String> plNoArray) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.buyAreaCardCouponsCF(context, bean, session, plNoArray)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(s -> handleCardBuyResult(bean, s), this::handleCardBuyError);
    }

    /**
     * Branches three ways: "0" shows the created coupon data with bean.getType(), "5006" goes to
     * onCardBuyRejected with the server message, and any other code goes to onError. For example,
     * a "5006" reply never reaches onError.
     */
    private void handleCardBuyResult(CardBuyBean bean, CreateCardCouponsCF s) throws Throwable {
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showCouponCreated(s.getData(), bean.getType());
        } else if ("5006".equals(s.getCode())) {
            view.onCardBuyRejected(s.getMessage());
        } else {
            view.onError(s.getMessage());
        }
    }

    private void handleCardBuyError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * accId is passed as the third argument of queryVipAreaCardByCardNo, after the session.
     */
    public void queryCardByNo(String accId) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.queryVipAreaCardByCardNo(context, session, accId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCardQuery, this::handleCardQueryError);
    }

    /**
     * A non-"0" code is shown through showVipAreaError, not onError as in the other result
     * handlers here.
     */
    private void handleCardQuery(QueryVipAreaCardByCardNoBean bean) throws Throwable {
        view.hideLoading();
        if ("0".equals(bean.getCode())) {
            view.showVipAreaCard(bean.getData());
        } else {
            view.showVipAreaError(bean.getMessage());
        }
    }

    private void handleCardQueryError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * cardType is sent as given after the session; the matching types come back through
     * showVipAreaCardTypes.
     */
    public void queryCardType(String cardType) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.queryVipAreaCardByType(context, session, cardType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCardType, this::handleCardTypeError);
    }

    private void handleCardType(VipAreaCardByCardType vipAreaCardByCardType) throws Throwable {
        view.hideLoading();
        if ("0".equals(vipAreaCardByCardType.getCode())) {
            view.showVipAreaCardTypes(vipAreaCardByCardType.getData());
        } else {
            view.onError(vipAreaCardByCardType.getMessage());
        }
    }

    private void handleCardTypeError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * Success takes the same view call as buyCard, but this goes through buyCardCouponsCF with one
     * card number string and no park list.
     */
    public void createCardCoupons(CardBuyBean bean, String cardNoInput) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.buyCardCouponsCF(context, bean, session, cardNoInput)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(s -> handleCardCouponResult(bean, s), this::handleCardCouponError);
    }

    /**
     * Unlike handleCardBuyResult, there is no "5006" branch here; every non-"0" code goes to
     * onError.
     */
    private void handleCardCouponResult(CardBuyBean bean, CreateCardCouponsCF s) throws Throwable {
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showCouponCreated(s.getData(), bean.getType());
        } else {
            view.onError(s.getMessage());
        }
    }

    private void handleCardCouponError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    public void activateCard(CardBuyBean bean, String accId, String coupon, ArrayList<String> plNoArray) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // The arguments go as (bean, session, coupon, accId, plNoArray). Coupon comes before accId
        // here, the reverse of this method's parameters.
        api.buyParkCard(context, bean, session, coupon, accId, plNoArray)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCardActivation, this::handleCardActivationError);
    }

    /**
     * Success calls onVipAreaEmpty with no data. A failure code shows the server message through
     * showVipAreaTip, not onError.
     */
    private void handleCardActivation(NormalResponse s) throws Throwable {
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.onVipAreaEmpty();
        } else {
            view.showVipAreaTip(s.getMessage());
        }
    }

    private void handleCardActivationError(Throwable e) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }
}
