/*
 * Loading toggles and an error string, plus two results: the ETC state entity and a ticket
 * DataBean, the same ticket type TicketView receives.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.bean.GetTicketResponse;

/**
 * What EtcTicketPresenter shows on CommonSettingActivity, AddPayOkActivity.
 */
public interface EtcView extends BaseView {
    void showLoading();

    void hideLoading();

    void showEtcState(GetETCstateResponse.DataEntity data);

    void error(String msg);

    void showEtcTicket(GetTicketResponse.DataBean data);
}
