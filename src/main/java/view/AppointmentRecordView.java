/*
 * Record screen contract covering the list lifecycle (start, refresh, finish, empty), messages and
 * errors, plus per-row detail and date updates addressed by list position.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.bean.UpdateAppointmentDateResponseBean;

import java.util.ArrayList;

/**
 * What AppointmentPresenter3 shows on FrgParkAppointmengRecordOne.
 */
public interface AppointmentRecordView extends BaseView {
    void onRecordFinish();

    void showRecordList(ArrayList<QueryAppointmentRecordResponseBean.DataBean.DataListBean> recordList);

    void onRecordRefresh();

    void onRecordStart();

    void showRecordMessage(String message);

    void onRecordEmpty();

    /**
     * The int position picks the row; that row's record and a list of hospital berth entries
     * arrive alongside it.
     */
    void showRecordDetail(int position, QueryAppointmentRecordResponseBean.DataBean.DataListBean record, ArrayList<QueryHospitalBerthListResponseBean.DataBean> timeList);

    void error(String errorMessage);

    /**
     * Uses the same int position as showRecordDetail, but carries an
     * UpdateAppointmentDateResponseBean item instead of the record type.
     */
    void showUpdatedAppointmentDate(int position, UpdateAppointmentDateResponseBean.DataBean record);
}
