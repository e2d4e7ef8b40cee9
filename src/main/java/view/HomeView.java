package view;

import base.BaseView;

public interface HomeView extends BaseView {
    /**
     * showNotice and showVersion each take a URL string.
     */
    void showNotice(String url);

    void showLogin();

    void showMain();

    void showUserInfo();

    void showVersion(String url);

    void hideMenu();

    void onRefresh();
}
