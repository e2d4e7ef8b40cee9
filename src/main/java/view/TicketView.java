/*
 * One callback delivering a GetTicketResponse.DataBean, the same type EtcView.showEtcTicket takes.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.GetTicketResponse;

/**
 * What TicketPresenter shows on GetTicketActivityNew.
 */
public interface TicketView extends BaseView {
    void showTicket(GetTicketResponse.DataBean data);
}
