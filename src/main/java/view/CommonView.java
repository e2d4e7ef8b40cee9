/*
 * Verification-code callbacks: requesting and checking each report success separately, while
 * failures, expired sessions and plain messages have their own methods.
 */
package view;

import base.BaseView;

/**
 * What VerifyCodePresenter shows on AddPayETCForFirstActivity.
 */
public interface CommonView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String message);

    void onCodeRequested();

    void onSessionExpired();

    void showMessage(String message);

    void onCodeChecked();
}
