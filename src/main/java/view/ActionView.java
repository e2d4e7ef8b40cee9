package view;

import base.BaseView;

/**
 * What OrderPresenter shows on ModifyLoginPsdActivity while the login password is changed.
 */
public interface ActionView extends BaseView {
    void showSubmitLoading();

    void hideSubmitLoading();

    void onPasswordChanged();

    void error(String message);
}
