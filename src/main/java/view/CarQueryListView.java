/*
 * Car lookup contract: the car list, finish, empty and retry signals, an error string, and a
 * detail call carrying parking records.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * What CarQueryPresenter shows on TempPayActivity.
 */
public interface CarQueryListView extends BaseView {
    void onCarQueryListFinish();

    void showCarQueryListItems(ArrayList<CarQueryResponse.DataBean> carNum);

    void onCarQueryListEmpty();

    void error(String error);

    void onCarQueryListRetry();

    /**
     * Passes a car number color string, the parking record entities and an orgId string together,
     * in that order.
     */
    void showCarQueryListDetail(String carNumberColor, List<ParkingRecordResponse.DataEntity> mListOrder2, String orgId);
}
