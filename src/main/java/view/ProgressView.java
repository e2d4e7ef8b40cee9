/*
 * Loading toggles, a done signal and an error string, all void.
 */
package view;

import base.BaseView;

/**
 * What SimpleRequestPresenter shows on SetPayPsdActivity.
 */
public interface ProgressView extends BaseView {
    void showLoading();

    void hideLoading();

    void onProgressDone();

    void error(String message);
}
