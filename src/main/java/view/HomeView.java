package view;

import base.BaseView;

/**
 * What AccountPresenter shows on the user-info screen.
 */
public interface HomeView extends BaseView {
    void showHomeLoading();

    void hideHomeLoading();

    void onMemberQuerySuccess();

    void showHomeMessage(String message);

    void onSessionInvalid();

    void onUserInfoUpdated();

    void showAvatar(String url);
}
