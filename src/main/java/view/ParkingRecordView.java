package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * The empty state and load finish are separate calls from the record list.
 */
public interface ParkingRecordView extends BaseView{
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void showEmpty();

    void onLoadFinished();
}
