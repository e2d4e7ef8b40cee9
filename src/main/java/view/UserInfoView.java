/*
 * User info callbacks: a progress pair, the user data bean, session expiry and logout success as
 * separate methods, and errors as a message.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.UserInfoNowResponse;

/**
 * What UserPresenter shows on Frg_MyInfo_New.
 */
public interface UserInfoView extends BaseView {
    void showProgress();

    void hideProgress();

    void showUserInfo(UserInfoNowResponse.DataBean bean);

    void onSessionExpired();

    void onLogoutSuccess();

    void error(String message);
}
