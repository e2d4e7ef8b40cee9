/*
 * Record list contract: the result list, finish, refresh and empty signals, and a message string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import java.util.ArrayList;

/**
 * What AppointmentRecordPresenter shows on FrgParkAppointmengRecordThree.
 */
public interface AppointmentRecordListView extends BaseView {
    void onAppointmentRecordFinish();

    /**
     * Has the same shape and item type as AppointmentRecordPageView; only the method names differ.
     */
    void showAppointmentRecordList(ArrayList<QueryAppointmentRecordResponseBean.DataBean.DataListBean> recordList);

    void onAppointmentRecordRefresh();

    void onAppointmentRecordEmpty();

    void showAppointmentRecordMessage(String message);
}
