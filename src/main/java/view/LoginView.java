/*
 * Login callbacks: onLoginStateChanged passes the login flag with the passwordExits string. Code
 * sending and the phone check report separately, and a rejected login carries its own message
 * apart from error.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QuickLoginResponse;

/**
 * What LoginPresenter3 shows on the login screen.
 */
public interface LoginView extends BaseView {
    void showProgress();

    void hideProgress();

    void onLoginStateChanged(boolean isLogin, String passwordExits);

    void error(String message);

    void onVerifyCodeSent();

    void onPhoneChecked();

    void onLoginRejected(String message);

    void onLoginSuccess(QuickLoginResponse quickLoginResponse);
}
