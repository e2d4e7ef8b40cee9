package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;

import java.util.ArrayList;

/**
 * InvoiceHeaderPageView has the same shape, but it is a distinct type.
 */
public interface InvoiceHeaderView extends BaseView {

    void showInvoiceHeaders(ArrayList<QueryInvoicHeaderResponseBean.DataBean> dataBeens);

    void error(String message);

    void showLoading();

    void hideLoading();

    void onInvoiceHeaderSaved();
}
