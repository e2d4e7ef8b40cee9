package view;

import base.BaseView;

/**
 * 通用类型的view
 */
public interface GeneralView extends BaseView{
    /**
     * These are the same methods as CommonView, but the two types are unrelated.
     */
    void showLoading();

    void hideLoading();

    void error(String message);

    void showEmptyView();

    void onRetry();

    void onLoadComplete();

    void showToast(String msg);
}
