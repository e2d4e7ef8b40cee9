/*
 * Invoice selection callbacks that deliver three separate ArrayLists: saved invoice info, invoice
 * order dates and pay orders for invoicing. Failures share one message method, and loading is
 * shown and hidden by separate calls.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;

import java.util.ArrayList;

public interface InvoiceInfoView extends BaseView {


    void showInvoiceInfoList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> dataBeens);
    void showInvoiceOrderDates(ArrayList<QueryInvoicOrderDateBean.DataBean> dataBeens);

    void error(String message);

    void showPayOrders(ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> dataBeens);

    void showLoading();

    void hideLoading();
}
