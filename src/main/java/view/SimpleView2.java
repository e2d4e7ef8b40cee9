/*
 * Retry, finish and action signals plus an error string; no data is passed.
 */
package view;

import base.BaseView;

/**
 * What ResponsePresenter shows on SetLoginPsdForOldUserActivity.
 */
public interface SimpleView2 extends BaseView {
    void onSimpleRetry();

    void onSimpleFinish();

    void onSimpleAction();

    void error(String error);
}
