/*
 * Parking record page contract: record entities as a List, finish, refresh and empty signals, and
 * a message string. ParkingRecordView2 repeats this shape and adds arrears.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What CarParkingRecordPresenter shows on Frg_ParkRecordBackForScan.
 */
public interface ParkingRecordPageView extends BaseView {
    void onParkingRecordPageFinish();

    void showParkingRecordPageItems(List<ParkingRecordResponse.DataEntity> records);

    void onParkingRecordPageRefresh();

    void onParkingRecordPageEmpty();

    void showParkingRecordPageMessage(String message);
}
