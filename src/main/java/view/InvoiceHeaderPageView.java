package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;

import java.util.ArrayList;

/**
 * InvoiceHeaderView has the same shape, but it is a distinct type.
 */
public interface InvoiceHeaderPageView extends BaseView {

    void showInvoiceHeaders(ArrayList<QueryInvoicHeaderResponseBean.DataBean> dataBeens);

    void error(String message);

    void showLoading();

    void hideLoading();

    void onSubmitSuccess();
}
