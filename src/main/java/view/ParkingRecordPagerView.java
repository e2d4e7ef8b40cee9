/*
 * Record callbacks with a progress pair. A failed query has both onQueryFailed and a message
 * method, and payment outcomes arrive as a warning, a message or a list position.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What ParkingRecordPresenter3 shows on Frg_ParkRecordParkingForScan.
 */
public interface ParkingRecordPagerView extends BaseView {
    void hideProgress();

    void showRecords(List<ParkingRecordResponse.DataEntity> records);

    void onQueryFailed();

    void showRecordError(String message);

    void onLoginInvalid();

    void showProgress();

    void showPayWarning(String message);

    void handlePayResult(int position);

    void showPayMessage(String message);
}
