/*
 * Five void hooks: retry, finish, refresh, reset and an error message. No data is passed to the
 * screen.
 */
package view;

import base.BaseView;

/**
 * What LoginPresenter2 shows on ResetPayPwdCodeGetFragment.
 */
public interface GenericView extends BaseView {
    void onGenericRetry();

    void onGenericFinish();

    void onGenericRefresh();

    void error(String message);

    void onGenericReset();
}
