/*
 * Loads the user's VIP cards for a UserVipCardView with the stored session. Both handlers run on
 * the main thread and first call onUserVipCardRefresh. They then show the list, the empty state or
 * a generic error.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryUserVipCardsResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.UserVipCardView;

public class UserVipCardsPresenter {
    public UserVipCardView view;
    public ApiClient apiService;

    public Context context;

    public UserVipCardsPresenter(Context context, ApiClient apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        this.view = (UserVipCardView) v;
    }

    public void detachView() {

    }

    public void queryUserVipCards() {
        String session = PreferenceStore.getSession(context);
        apiService.getUserVipCards(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUserVipCardsResponse,
                        this::handleUserVipCardsError);
    }

    private void handleUserVipCardsError(Throwable throwable) throws Throwable {
        view.onUserVipCardRefresh();
        // Errors go through onError, not the error method the other views use.
        view.onError("网络繁忙，请稍后再试");
    }

    private void handleUserVipCardsResponse(QueryUserVipCardsResponse queryUserVipCardsResponse) throws Throwable {
        view.onUserVipCardRefresh();
        if ("0".equals(queryUserVipCardsResponse.getCode())) {
            view.showUserVipCardList(queryUserVipCardsResponse.getData());
        } else if ("-10000".equals(queryUserVipCardsResponse.getCode()) || "-10001".equals(queryUserVipCardsResponse.getCode())) {
            view.onUserVipCardEmpty();
        }
    }
}
