package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

public interface ParkingRecordPagerView extends BaseView{
    void onRefreshStart();

    void onRefreshComplete();

    void showEmpty();

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void onLoadMoreComplete();

    void showDate(String date);

    void showTotalAmount(String amount);

    void setTotalPages(int totalPages);

    void showMessage(String message);
}
