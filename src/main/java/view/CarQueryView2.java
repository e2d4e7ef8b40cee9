/*
 * Car query contract: query results, a parking record list, reset, refresh, finish and empty
 * signals, and a message string.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What CarQueryPresenter2, ParkingRecordListPresenter shows on ParkRecordActivity2,
 * ParkRecordActivity.
 */
public interface CarQueryView2 extends BaseView {
    /**
     * Car results and parking records use separate calls with separate item types, both as List.
     */
    void showCarQueryResults(List<CarQueryResponse.DataBean> carQueryList);

    void onCarQueryReset();

    void onCarQueryFinish();

    void showParkingRecordList(List<ParkingRecordResponse.DataEntity> dataList);

    void onCarQueryRefresh();

    void showCarQueryMessage(String message);

    void onCarQueryEmpty();
}
