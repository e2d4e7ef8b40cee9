package view;

import base.BaseView;

import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.WeChatPayResponse;

import java.util.ArrayList;

public interface PayView extends BaseView {

    void hideLoading();

    /**
     * isEnable is a single flag for the whole organisation list, not one per entry.
     */
    void showOrgs(ArrayList<QueryAppOrgsBeans.DataBean> dataBeens, boolean isEnable);

    void error(String message);

    void showBalanceCharge(BalanceChargeResponse.DataBean response);

    void showTicket(GetTicketResponse.DataBean ticket);

    void showWeChatPay(WeChatPayResponse.DataBean response);

    /**
     * The order number is passed as a string, apart from the payment data.
     */
    void showOrderNo(String outTradeNo);

    void showLoading();

    void onLoadComplete();
}
