/*
 * Home screen contract: loading toggles, fragments to host, space counts and statistics as ints,
 * location, QR code and parking record data, and tips and messages.
 */
package view;

import base.BaseView;

import androidx.fragment.app.Fragment;

import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.NoCarQRcodeInOutPark;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What HomePresenter shows on IndexActivity.
 */
public interface ParkingSpaceView extends BaseView {
    void showParkingFragments(List<Fragment> fragments);

    void showLoading();

    /**
     * Three plain ints, as in showParkingStatistics; nothing in this interface fixes their range.
     */
    void showParkingSpaceCount(int num1, int num2, int num3);

    void showParkingStatistics(int imgFirst, int imgFind, int imgLast);

    void hideLoading();

    void locationMessage(FreeParkingSpace.DataBean dataBean);

    void showParkingTip(String message);

    void showQrCodeInOut(NoCarQRcodeInOutPark.DataBean data);

    void showParkingMessage(String message);

    /**
     * The parking records arrive with three strings in this order: orgId, car number color, ticket
     * charge code.
     */
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> data, String orgId, String carNumberColor, String ticketChargeCode);

    /**
     * Three strings in order: order id, park code, car number. Swapping them still compiles, so
     * argument order must be kept.
     */
    void showParkingSpaceInfo(String mOrderId, String mParkCode, String mCarNum);
}
