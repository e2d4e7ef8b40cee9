/*
 * Two void callbacks: one passes a text message, the other the berth park list as
 * QueryAppointmentBerthParkListResponseBean.DataBean items. No loading or error hooks are
 * declared.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;

import java.util.List;

/**
 * What BerthParkListPresenter shows on ParkAppointmentListActivity.
 */
public interface AppointmentBerthView extends BaseView {
    void showAppointmentBerthMessage(String message);

    void showAppointmentBerthList(List<QueryAppointmentBerthParkListResponseBean.DataBean> dataBeanList);
}
