/*
 * Loading toggles, a completion signal, an error string and a callback carrying two strings, a url
 * and a key.
 */
package view;

import base.BaseView;

/**
 * What FeedbackPresenter shows on SuggestActivity.
 */
public interface ActionStatusView extends BaseView {
    void hideLoading();

    void onActionStatusDone();

    void error(String msg);

    void showActionStatus(String url, String key);

    void showLoading();
}
