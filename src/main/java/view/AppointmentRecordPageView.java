/*
 * Record list contract: finish, refresh and empty signals, a message string, and a list of
 * QueryAppointmentRecordResponseBean record items.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import java.util.ArrayList;

/**
 * What AppointmentRecordPresenter2 shows on FrgParkAppointmengRecordTwo.
 */
public interface AppointmentRecordPageView extends BaseView {
    void onRecordPageFinish();

    /**
     * Mirrors AppointmentRecordListView method for method, under different names.
     */
    void showRecordPageList(ArrayList<QueryAppointmentRecordResponseBean.DataBean.DataListBean> recordList);

    void onRecordPageRefresh();

    void onRecordPageEmpty();

    void showRecordPageMessage(String message);
}
