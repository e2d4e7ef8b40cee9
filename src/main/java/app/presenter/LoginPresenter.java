/*
 * Handles login-related server calls for the attached LoginView2: fetching the current user's
 * info, an SMS-code login, a phone check, a password change and a verification-code request. Each
 * public method calls onLoginRetry and sends one ApiClient request, observed on the main thread.
 * Each callback calls onLoginFinish before branching on the response code, where "0" means
 * success. A successful SMS login stores the token and phone in CacheStore and keeps the response
 * in loginResponse. Loading user info stores the data in CacheStore and announces it on the
 * default EventBus. Every transport error shows the same busy-network text.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.EventLoginBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;

import org.greenrobot.eventbus.EventBus;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import cache.CacheStore;

import view.LoginView2;

import app.util.PreferenceStore;

public class LoginPresenter {

    public ApiClient apiService;
    public LoginView2 view;
    public Context context;
    public CacheStore cache;
    /**
     * Set only by a successful quick login and then handed to showQuickLogin; it is null until
     * then.
     */
    public QuickLoginResponse loginResponse;


    public LoginPresenter(ApiClient apiService, Context context, CacheStore cache) {
        this.apiService = apiService;
        this.context = context;
        this.cache = cache;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement LoginView2.
        this.view = (LoginView2) view;
    }

    public void detachView() {

    }

    public void loadUserInfo() {
        view.onLoginRetry();
        String userToken = PreferenceStore.getSession(context);
        apiService.getUserInfoNow(context, userToken).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    /**
     * 获取用户信息异常
     */
    private void onUserInfoError(Throwable e) throws Throwable {
        view.onLoginFinish();
        String message = e.getMessage();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 获取用户信息成功，保存用户信息
     */
    private void onUserInfoLoaded(UserInfoNowResponse response) throws Throwable {
        view.onLoginFinish();
        if ("0".equals(response.getCode())) {
            // The user data is cached first, then login is enabled. Only then do two events go out
            // on the default EventBus: an EventBean carrying "setAlias" and an EventLoginBean with
            // true.
            cache.saveUserInfo(response.getData());
            view.setLoginEnabled(true);

            EventBus.getDefault().post(new EventBean("setAlias"));
            EventBus.getDefault().post(new EventLoginBean(true));
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * Requests a verification code for the given mobile through sendVerificationCode, with no
     * session token. A "0" reply calls onLoginReset.
     */
    public void logout(String mobile) {
        view.onLoginRetry();
        apiService.sendVerificationCode(context, mobile)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onLogoutResponse, this::onLogoutError);
    }

    /**
     * 注销异常
     */
    private void onLogoutError(Throwable e) throws Throwable {
        view.onLoginFinish();
        view.error("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 注销成功
     */
    private void onLogoutResponse(NormalResponse response) throws Throwable {
        view.onLoginFinish();
        if ("0".equals(response.getCode())) {
            view.onLoginReset();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * 重置密码
     */
    public void resetPassword(String username) {
        view.onLoginRetry();
        String userToken = PreferenceStore.getSession(context);
        // Sends the username with the session token to checkUserPhone. Code "-100015" goes to
        // showLoginMessage rather than error, so the view can treat it apart from other failures.
        apiService.checkUserPhone(context, userToken, username)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onResetPasswordResponse, this::onResetPasswordError);
    }

    /**
     * 重置密码异常
     */
    private void onResetPasswordError(Throwable e) throws Throwable {
        view.onLoginFinish();
        String message = e.getMessage();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 重置密码成功返回
     */
    private void onResetPasswordResponse(NormalResponse response) throws Throwable {
        view.onLoginFinish();
        if ("0".equals(response.getCode())) {
            view.onLoginStart();
        } else if ("-100015".equals(response.getCode())) {
            view.showLoginMessage(response.getMessage());
        } else {
            view.error(response.getMessage());
        }
    }


    public void changePassword(String account, String oldPwd, String newPwd) {
        view.onLoginRetry();
        // Sent without a session token: the account, old password and new password go to
        // recoverPassword unchanged.
        apiService.recoverPassword(context,account, oldPwd, newPwd)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onChangePasswordResponse, this::onChangePasswordError);
    }

    /**
     * 修改密码异常
     */
    private void onChangePasswordError(Throwable e) throws Throwable {
        view.onLoginFinish();
        view.error("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    /**
     * 密码更改成功返回
     */
    private void onChangePasswordResponse(NormalResponse response) throws Throwable {
        view.onLoginFinish();
        if ("0".equals(response.getCode())) {
            view.onLoginSuccessUi();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * 短信登录
     */
    public void quickLogin(String phone, String code, String pushedId) {
        view.onLoginRetry();
        apiService.registerByPhone(context, phone, code, pushedId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onQuickLoginResponse(phone,response), this::onQuickLoginError);
    }

    /**
     * 短信登录异常
     */
    private void onQuickLoginError(Throwable e) throws Throwable {
        view.onLoginFinish();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 短信登录返回登录信息，保存Token和手机号
     */
    private void onQuickLoginResponse(String phone,QuickLoginResponse response) throws Throwable {
        view.onLoginFinish();
        if ("0".equals(response.getCode())) {
            // The response is kept before the view is told, so loginResponse is already set when
            // showQuickLogin runs.
            this.loginResponse = response;
            // getData() must be non-null when the code is "0", or this throws inside the callback.
            cache.saveToken(response.getData().getToken(), phone);
            // Login is disabled here and enabled again only after onUserInfoLoaded succeeds.
            view.setLoginEnabled(false);
            view.showQuickLogin(loginResponse);
        } else {
            view.error(response.getMessage());
        }
    }

}
