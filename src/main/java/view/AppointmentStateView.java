/*
 * Appointment-state contract: start, retry and finish signals, one error string, and the result as
 * a QueryAppointmentStateResponseBean.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAppointmentStateResponseBean;

/**
 * What AppointmentStatePresenter shows on ParkAppointmentResultActivity.
 */
public interface AppointmentStateView extends BaseView {
    void onAppointmentStateRetry();

    void onAppointmentStateFinish();

    void showAppointmentState(QueryAppointmentStateResponseBean.DataBean data);

    void onAppointmentStateStart();

    void error(String message);
}
