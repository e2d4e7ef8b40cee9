/*
 * Detail callbacks where showDetail carries no data; failures arrive as a message.
 */
package view;

import base.BaseView;

public interface DetailView extends BaseView {


    void showDetail();

    void error(String message);

    void showLoading();

    void hideLoading();
}
