package view;

import base.BaseView;

/**
 * 通用view
 */
public interface CommonView extends BaseView {

    /**
     * These are the same methods as GeneralView, but the two types are unrelated.
     */
    void showLoading();

    void hideLoading();

    void error(String message);

    void showEmptyView();

    void onRetry();

    void onLoadComplete();

    void showToast(String msg);
}
