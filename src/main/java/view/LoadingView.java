package view;

import base.BaseView;

/**
 * Starting a load is a separate call from showing or hiding loading.
 */
public interface LoadingView extends BaseView {

    void onLoadStart();

    void error(String message);

    void hideLoading();

    void showLoading();

}
