/*
 * Shows and hides progress and receives parking records as a List of DataEntity items.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What ParkingRecordPresenter shows on PayOkActivity.
 */
public interface ParkingRecordView extends BaseView {
    void showProgress();

    void hideProgress();

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);
}
