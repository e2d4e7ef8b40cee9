/*
 * Login contract: lifecycle signals, messages and errors, a boolean enable call, a success hook,
 * and the whole QuickLoginResponse rather than an inner data bean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QuickLoginResponse;

/**
 * What LoginPresenter shows on RegisterActivity.
 */
public interface LoginView2 extends BaseView {
    void onLoginRetry();

    void onLoginFinish();

    void error(String error);

    void setLoginEnabled(boolean enable);

    void onLoginReset();

    void onLoginStart();

    void showLoginMessage(String message);

    void onLoginSuccessUi();

    void showQuickLogin(QuickLoginResponse quickLoginResponse);
}
