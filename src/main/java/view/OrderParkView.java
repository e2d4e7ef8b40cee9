/*
 * Loading toggles, an error string and one order parking message, passed as a
 * QueryOrderParkMsgByOrderIdBean.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryOrderParkMsgByOrderIdBean;

/**
 * What OrderParkMsgPresenter shows on OrderDetialsForFinishActivity, OrderDetialsForBackActivity.
 */
public interface OrderParkView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String msg);

    void showOrderParkMsg(QueryOrderParkMsgByOrderIdBean.DataBean accountBalance);
}
