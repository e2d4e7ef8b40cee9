/*
 * Handles the login flows: sending an SMS verification code, checking a phone, logging in by
 * password or by verification code, and loading user info. Each action shows progress and calls
 * ApiClient. Its handler hides progress before branching on the response code, and every transport
 * error shows the fixed busy-network message. A successful login stores the token with the phone
 * in CacheStore and keeps the response in loginResponse. Loading user info saves the data to the
 * store and posts two EventBus events. Code "-100015" goes to onLoginRejected in the phone check
 * and in both login paths.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.EventLoginBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;

import org.greenrobot.eventbus.EventBus;

import rx.RxSchedulers;

import cache.CacheStore;

import view.LoginView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class LoginPresenter3 {

    public Context context;
    /**
     * Holds the latest successful response from either login method; it stays null until one
     * succeeds.
     */
    public QuickLoginResponse loginResponse;
    public LoginView view;
    public ApiClient api;
    /**
     * Receives the token after a login and the user data after loadUserInfo.
     */
    public CacheStore userStore;

    public LoginPresenter3(ApiClient api, Context context,CacheStore userStore) {
        this.context = context;
        this.api = api;
        this.userStore=userStore;
    }

    public void attachView(BaseView v) {
        view = (LoginView) v;
    }



    public void onDestroy() {

    }



    /**
     * 获取用户信息;
     */
    public void loadUserInfo() {
        view.showProgress();

        String session = PreferenceStore.getSession(context);
        api.getUserInfoNow(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUserInfo,this::handleUserInfoError);
    }

    private void handleUserInfo(UserInfoNowResponse s) throws Throwable {
        view.hideProgress();

        if ("0".equals(s.getCode())) {
            // The data is saved before the view and the EventBus are notified.
            userStore.saveUserInfo(s.getData());
            // true marks the user-info path, and the second argument is the passwordExits flag
            // from the data. A "setAlias" event and then an EventLoginBean(true) are posted, in
            // that order.
            view.onLoginStateChanged(true, s.getData().getPasswordExits());
            EventBus.getDefault().post(new EventBean("setAlias"));
            EventBus.getDefault().post(new EventLoginBean(true));
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleUserInfoError(Throwable t) throws Throwable {
        view.hideProgress();

        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 发送短信验证码;
     *
     * @param phone 手机号
     */
    public void sendVerifyCode(String phone) {
        view.showProgress();

        // Only the phone number is sent; no session is read for this call.
        api.sendVerificationCode(context, phone)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleNormalResponse,this::handleNormalResponseError);
    }
    private void handleNormalResponse(NormalResponse s) throws Throwable {
        view.hideProgress();
       if("0".equals(s.getCode())) {
           view.onVerifyCodeSent();
       }else {
           view.error(s.getMessage());
       }
    }

    private void handleNormalResponseError(Throwable t) throws Throwable {
        view.hideProgress();
        view.error("网络繁忙，请稍后再试");

    }

    /**
     * Calls checkUserPhone with the session and phone; no password is involved.
     */
    public void verifyPassword(String phone) {
        view.showProgress();
        String session = PreferenceStore.getSession(context);
        api.checkUserPhone(context, session, phone)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleNormalResult,this::handleNormalResultError);
    }
    /**
     * Branches three ways: "0" calls onPhoneChecked, "-100015" calls onLoginRejected with the
     * server message, and any other code calls error.
     */
    private void handleNormalResult(NormalResponse s) throws Throwable {
        view.hideProgress();
        if ("0".equals(s.getCode())) {
            view.onPhoneChecked();
        } else if ("-100015".equals(s.getCode())) {
            view.onLoginRejected(s.getMessage());
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleNormalResultError(Throwable t) throws Throwable {
        view.hideProgress();
        view.error("网络繁忙，请稍后再试");

    }

    /**
     * 密码登录;
     *
     * @param phone
     * @param password
     */
    public void quickLogin(String phone, String password) {
        view.showProgress();
        // The fixed "1" is the fourth argument. The lambda captures phone so the handler can store
        // it with the token.
        api.loginByPassword(context, phone, password, "1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(s -> handleQuickLogin(phone, s),this::handleQuickLoginError);
    }
    private void handleQuickLogin(String phone, QuickLoginResponse s) throws Throwable {
        view.hideProgress();
        if ("0".equals(s.getCode())) {
            // loginResponse is set before the token is saved and the view is called, so
            // onLoginSuccess gets this same response. onLoginStateChanged receives false and an
            // empty string here, unlike the user-info path.
            this.loginResponse = s;
            userStore.saveToken(s.getData().getToken(),phone);
            view.onLoginStateChanged(false,"");
            view.onLoginSuccess(loginResponse);
        } else if ("-100015".equals(s.getCode())) {
            view.onLoginRejected(s.getMessage());
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleQuickLoginError(Throwable t) throws Throwable {

        view.hideProgress();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 验证码登录
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     */
    public void login(String phone, String verifyCode) {
        view.showProgress();
        // Passes the same fixed "1" fourth argument as quickLogin.
        api.loginByVerificode(context, phone, verifyCode, "1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(s -> handleLoginResult(phone, s),this::handleLoginError);
    }

    /**
     * Same branches and store updates as handleQuickLogin; the two differ only in which API call
     * produced the response.
     */
    private void handleLoginResult(String phone, QuickLoginResponse s) throws Throwable {
        view.hideProgress();
        if ("0".equals(s.getCode())) {
            this.loginResponse = s;
            userStore.saveToken(s.getData().getToken(), phone);
            view.onLoginStateChanged(false, "");
            view.onLoginSuccess(loginResponse);
        } else if ("-100015".equals(s.getCode())) {
            view.onLoginRejected(s.getMessage());
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleLoginError(Throwable t) throws Throwable {
        view.hideProgress();
        view.error("网络繁忙，请稍后再试");
    }
}
