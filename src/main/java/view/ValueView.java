/*
 * Invoice submit callbacks: success and failure both carry a message string, with a separate
 * loading pair.
 */
package view;

import base.BaseView;

/**
 * What InvoiceSubmitPresenter shows on TicketSelectCommitActivity.
 */
public interface ValueView extends BaseView {
    void showLoading();

    void hideLoading();

    void onInvoiceSubmitted(String message);

    void showSubmitError(String message);
}
