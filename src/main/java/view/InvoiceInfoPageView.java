/*
 * Invoice-info callbacks: the list arrives as an ArrayList, deletion and submission each report
 * success without data, and failures come as a message.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;

public interface InvoiceInfoPageView extends BaseView {
    void showInvoiceList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> dataBeens);

    void onInvoiceDeleted();

    void onInvoiceInfoSubmitted();

    void error(String message);

    void hideLoading();

    void showLoading();
}
