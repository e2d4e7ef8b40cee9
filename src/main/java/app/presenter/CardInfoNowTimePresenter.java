/*
 * Fetches the user's time cards for a fragment view. attachView must come first, because the
 * result handlers call the view without checking it. The request runs with the stored session and
 * its result is delivered on the main thread. Every outcome first ends the view's refresh state,
 * then shows the cards, an empty state, or a message.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryVipTimeCardInfoBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.VipTimeCardView;

/**
 * Loads the user's time cards (包时卡) for CardInfoNowTimeFragment.
 */
public class CardInfoNowTimePresenter {

    public VipTimeCardView view;
    public Context context;
    public ApiClient api;

    public CardInfoNowTimePresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView v) {
        // The cast assumes every caller passes a VipTimeCardView; any other BaseView throws
        // ClassCastException here.
        view = (VipTimeCardView) v;
    }

    public void detachView() {
    }

    public void queryVipTimeCards() {
        String session = PreferenceStore.getSession(context);
        api.queryVipTimeCardInfo(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(QueryVipTimeCardInfoBean response) throws Throwable {
        // Called before the code is checked, so the pull-to-refresh indicator stops on every
        // reply, success or not.
        view.onVipTimeCardRefresh();
        if ("0".equals(response.getCode())) {
            view.showVipTimeCards(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onVipTimeCardEmpty();
        } else {
            view.onError(response.getMessage());
        }
    }

    private void handleError(Throwable throwable) throws Throwable {
        // A failed request or a throw in handleResult lands here, and the view shows a fixed
        // network-busy text instead of the exception.
        view.onVipTimeCardRefresh();
        view.onError("网络繁忙，请稍后再试");
    }
}
