/*
 * Parking record callbacks where the coupon and payment steps have their own alert, position and
 * error methods apart from showError. An empty result uses showEmptyState, and an expired login
 * uses onLoginRequired.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * What CouponPaymentPresenter shows on Frg_ParkRecordParking.
 */
public interface ParkingRecordListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showCouponAlert(String message);

    void onCouponRequired(int position);

    void showPayError(String message);

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void showEmptyState();

    void showError(String message);

    void onLoginRequired();
}
