/*
 * One string message callback and one done signal, with no loading or error hooks.
 */
package view;

import base.BaseView;

/**
 * What RechargePresenter shows on ExchangeCardActivity.
 */
public interface SimpleActionView extends BaseView {
    void showSimpleActionMessage(String data);

    void onSimpleActionDone();
}
