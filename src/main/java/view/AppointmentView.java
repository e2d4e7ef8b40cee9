/*
 * Booking contract: lifecycle signals, an error string, the created order, the car list and the
 * hospital berth list, all pushed to the screen through void calls.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What AppointmentPresenter2 shows on ParkAppointmentDetialsActivity.
 */
public interface AppointmentView extends BaseView {
    void onAppointmentRetry();

    void onAppointmentFinish();

    /**
     * Receives the created order as a CreatAppointmentOrderResponseBean.DataBean.
     */
    void showAppointmentOrder(CreatAppointmentOrderResponseBean.DataBean bean);

    void onAppointmentStart();

    void error(String message);

    /**
     * The car list is typed as List while the berth list below is an ArrayList, so callers must
     * supply those exact types.
     */
    void showCarQueryList(List<CarQueryResponse.DataBean> list);

    void showHospitalBerthList(ArrayList<QueryHospitalBerthListResponseBean.DataBean> beanArrayList);
}
