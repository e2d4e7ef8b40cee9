/*
 * Balance top-up callbacks: organisations arrive with an isEnable flag, then charge details and
 * tickets. A WeChat order comes as a response bean, while an Alipay order comes only as an
 * orderInfo string. Failures, login expiry and loading each have their own methods.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.WeChatPayResponse;

import java.util.ArrayList;

/**
 * What OrderPresenter2 shows on BalanceChargeActivity.
 */
public interface PayView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String message);

    void showOrgs(ArrayList<QueryAppOrgsBeans.DataBean> dataBeens, boolean isEnable);

    void showBalanceCharge(BalanceChargeResponse.DataBean response);

    void showTickets(GetTicketResponse.DataBean ticket);

    void onLoginInvalid();

    void showWeChatPayOrder(WeChatPayResponse.DataBean response);

    void showAliPayOrder(String orderInfo);
}
