package view;

import base.BaseView;

public interface SimpleView extends BaseView {


    /**
     * showContent takes no data.
     */
    void showContent();

    void error(String message);

    void hideLoading();

    void showLoading();
}
