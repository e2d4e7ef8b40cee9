/*
 * Sends verification codes and checks them for a quick login, reporting progress and results to an
 * attached GenericView. Each request method calls onGenericRetry and then subscribes to an
 * ApiClient call. Its handlers call onGenericFinish before acting on the response code, and both
 * network-failure handlers show one fixed message. getPhone reads the phone number from the
 * injected user cache.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;

import rx.RxSchedulers;

import cache.CacheStore;

import view.GenericView;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

public class LoginPresenter2 {

    /**
     * Null until attachView; the request methods and handlers dereference it, so attachView must
     * come first.
     */
    public GenericView view;

    public Context context;

    public ApiClient apiService;

    /**
     * Read only by getPhone here.
     */
    public CacheStore userCache;

    public LoginPresenter2(ApiClient appService, Context context, CacheStore userCache) {
        this.context = context;
        this.apiService = appService;
        this.userCache = userCache;
    }

    public void attachView(BaseView view) {
        this.view = (GenericView) view;
    }

    public void detachView() {

    }

    /**
     * Sends the code along with the session from PreferenceStore, while requestCode sends only the
     * phone number.
     */
    public void requestQuickLogin(String code) {
        view.onGenericRetry();
        String session = PreferenceStore.getSession(context);
        apiService.checkVerificode(context, session, code, "1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onQuickLoginResult(response), e -> onQuickLoginFailure(e));
    }

    private void onQuickLoginResult(QuickLoginResponse response) throws Throwable {
        view.onGenericFinish();
        // Success refreshes the view and returns early, so the error message is reached only for
        // codes other than "0", a null code included.
        if ("0".equals(response.getCode())) {
            view.onGenericRefresh();
            return;
        }
        view.error(response.getMessage());
    }

    private void onQuickLoginFailure(Throwable e) throws Throwable {
        view.onGenericFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public void requestCode(String phone) {
        view.onGenericRetry();
        apiService.sendVerificationCode(context, phone)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onCodeResult(response), e -> onCodeFailure(e));
    }

    private void onCodeResult(NormalResponse response) throws Throwable {
        view.onGenericFinish();
        if ("0".equals(response.getCode())) {
            // A successful send calls onGenericReset, whereas a successful code check calls
            // onGenericRefresh.
            view.onGenericReset();
            return;
        }
        view.error(response.getMessage());
    }

    private void onCodeFailure(Throwable e) throws Throwable {
        view.onGenericFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public String getPhone() {
        // The value stored under "phone" is cast to String, so a value of any other type throws
        // ClassCastException here.
        return (String) userCache.getUserInfo().get("phone");
    }
}
