package view;

import base.BaseView;

import com.sysavex.rnting.bean.QuickLoginResponse;

public interface LoginView extends BaseView {

    void showLoginForm();

    void showQuickLogin(QuickLoginResponse quickLoginResponse);

    void error(String message);

    void showPhone(String phone);

    void onLoginSuccess();

    /**
     * The code result comes with a success flag and a message. The countdown start and end are
     * separate calls.
     */
    void onCodeResult(boolean isSuccess, String message);

    void showCountdownStart();

    void onCountdownEnd();

}
