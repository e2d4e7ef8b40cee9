/*
 * Retry and finish signals, an error string, and one ViolatactionBean.ResultEntity as the result.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ViolatactionBean;

/**
 * What ViolationPresenter shows on ViolationsListActivity.
 */
public interface ViolationView extends BaseView {
    void onViolationRetry();

    void onViolationFinish();

    void error(String msg);

    void showViolation(ViolatactionBean.ResultEntity result);
}
