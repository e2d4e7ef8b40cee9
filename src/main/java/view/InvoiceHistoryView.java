/*
 * Receives past invoices as an ArrayList of QueryCustInvoiceHistoryListBean entries, or an error
 * message, with separate loading calls.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;

import java.util.ArrayList;

public interface InvoiceHistoryView extends BaseView {

    void showInvoiceHistory(ArrayList<QueryCustInvoiceHistoryListBean.DataBean> dataBeens);

    void error(String message);

    void showLoading();

    void hideLoading();
}
