/*
 * Minimal callbacks: success, an error message, and a loading pair.
 */
package view;

import base.BaseView;

public interface SimpleView extends BaseView {


    /**
     * showSuccess takes no data.
     */
    void showSuccess();

    void error(String message);

    void hideLoading();

    void showLoading();
}
