/*
 * Loads the current user's info, keeps CacheStore in step with it and logs the user out, reporting
 * each outcome to an attached UserInfoView. A "0" user-info reply is saved to the store before it
 * is shown. "-10000" or "-10001" clear the store and call onSessionExpired. Logout clears the
 * store on "0" and on those two codes. Every logout reply, whatever its code, then posts
 * EventLoginBean(false) on the default EventBus; failures post nothing.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.EventLoginBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;

import org.greenrobot.eventbus.EventBus;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import cache.CacheStore;
import rx.RxSchedulers;
import view.UserInfoView;

/**
 * 个人用户相关处理
 */
public class UserPresenter {
    public Context context;
    public ApiClient api;
    /**
     * This shared cache is written when user info loads successfully. It is cleared by logout, by
     * the two listed codes, or by clearUserInfo.
     */
    public CacheStore userStore;


    public UserInfoView view;

    public UserPresenter(Context context, ApiClient api, CacheStore userStore) {
        this.context = context;
        this.api = api;
        this.userStore = userStore;

    }

    public void loadUserInfo() {
        String session = PreferenceStore.getSession(context);
        api.getUserInfoNow(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleUserInfoResponse(response), error -> handleUserInfoError(error));
    }


    private void handleUserInfoResponse(UserInfoNowResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            // Saving before showing means the store already holds the data when showUserInfo runs.
            userStore.saveUserInfo(response.getData());
            view.showUserInfo(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            userStore.clear();
            view.onSessionExpired();
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleUserInfoError(Throwable t) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    public void logout() {
        view.showProgress();
        String session = PreferenceStore.getSession(context);
        api.logout(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleLogoutResponse(response), error -> handleLogoutError(error));
    }

    private void handleLogoutResponse(NormalResponse response) throws Throwable {
        // Runs for every reply before the code check, closing the progress opened in logout.
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            userStore.clear();
            view.onLogoutSuccess();

        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // These codes clear the store but skip onLogoutSuccess; the event below is still
            // posted.
            userStore.clear();
        } else {
            view.error(response.getMessage());
        }
        // Posted after every logout reply whatever its code, so subscribers get a logged-out event
        // even when the server returns an error message.
        EventBus.getDefault().post(new EventLoginBean(false));

    }

    /**
     * Failures hide progress and show the network-busy text without clearing the store or posting
     * the event.
     */
    private void handleLogoutError(Throwable t) throws Throwable {
        view.hideProgress();
        view.error("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        this.view = (UserInfoView) view;
    }

    public void clearUserInfo() {
        userStore.clear();
    }

}
