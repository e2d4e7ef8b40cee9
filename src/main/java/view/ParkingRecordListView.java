package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * These are the same methods as ParkingRecordPagerView, but it is a distinct type. Implementing
 * one does not satisfy the other.
 */
public interface ParkingRecordListView extends BaseView{
    void onRefreshStart();

    void onRefreshComplete();

    void showEmpty();

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void onLoadMoreComplete();

    void showDate(String date);

    void showTotalAmount(String totalAmount);

    void setTotalPages(int totalPages);

    void showMessage(String message);
}
