/*
 * Sign-in contract: loading toggles, an int count, the sign record entity, empty and done signals,
 * and an error string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryCustSignBean;

/**
 * What CustomerSignaturePresenter shows on SignInActivity.
 */
public interface CustSignView extends BaseView {
    void showLoading();

    void hideLoading();

    void showCustSignCount(int count);

    void onCustSignEmpty();

    void error(String msg);

    void showCustSign(QueryCustSignBean.DataEntity data);

    void onCustSignDone();
}
