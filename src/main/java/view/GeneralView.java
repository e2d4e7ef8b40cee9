/*
 * Status callbacks: query and submit each report success separately, while expired sessions,
 * errors and status messages have their own methods.
 */
package view;

import base.BaseView;

/**
 * What StatusPresenter shows on AddPayActivity.
 */
public interface GeneralView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String message);

    void onStatusQueried();

    void onSessionExpired();

    void showStatusMessage(String message);

    void onStatusSubmitted();
}
