/*
 * Receives the list of no-secret account entries, or an error message instead.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.AcctNoSecretBean;

import java.util.List;

public interface AcctNoSecretView extends BaseView {

    void showAcctNoSecretList(List<AcctNoSecretBean.DataBean> beans);

    void error(String message);
}
