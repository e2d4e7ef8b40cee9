/*
 * Four void callbacks: loading on and off, one completion signal and one error string.
 */
package view;

import base.BaseView;

/**
 * What ApiRequestPresenter shows on RemovePayETCActivity.
 */
public interface ActionView2 extends BaseView {
    void showLoading();

    void hideLoading();

    void onActionDone();

    void error(String error);
}
