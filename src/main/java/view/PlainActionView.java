/*
 * Only finish and retry signals; no data or error text reaches the screen.
 */
package view;

import base.BaseView;

/**
 * What VipInvoicePresenter shows on TestActivity.
 */
public interface PlainActionView extends BaseView {
    void onPlainFinish();

    void onPlainRetry();
}
