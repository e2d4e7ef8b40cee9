/*
 * Screen-side contract: loading toggles, an error string and one account-record details result.
 * Every method is void, so the presenter receives nothing back.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAccountRecordDetailsBean;

/**
 * What AccountRecordPresenter shows on BalanceDetialsForSubActivity.
 */
public interface AccountRecordView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String msg);

    void showAccountRecordDetail(QueryAccountRecordDetailsBean.DataBean accountBalance);
}
