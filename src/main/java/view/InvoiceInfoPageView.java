package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;

public interface InvoiceInfoPageView extends BaseView {


    void showInvoiceInfos(ArrayList<QueryCustInvoiceInfoListBean.DataBean> dataBeens);

    void showNoData();

    /**
     * showSubmitSuccess has no payload. showNoData is separate from the list call.
     */
    void showSubmitSuccess();

    void error(String message);

    void hideLoading();

    void showLoading();
}
