/*
 * Loads a page of parking records and pays a single order, pushing the results to a
 * ParkingRecordPagerView. Both requests read the session from PreferenceStore and deliver on the
 * RxSchedulers.mainThread() scheduler. attachView must run first, since every callback uses view.
 * queryParkingRecords only hides progress, while payOrder both shows and hides it.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import io.reactivex.rxjava3.functions.Consumer;
import rx.RxSchedulers;
import view.ParkingRecordPagerView;

import java.util.ArrayList;
import java.util.Objects;

public final class ParkingRecordPresenter3 {

    public final ApiClient api;
    public Context context;

    public ParkingRecordPagerView view;

    public ParkingRecordPresenter3(final ApiClient mRntingNowApi, final Context mContext) {
        api = mRntingNowApi;
        context = mContext;
    }

    public void attachView(final BaseView view) {
        this.view = (ParkingRecordPagerView) view;
    }

    public void detachView() {

    }

    @SuppressLint("CheckResult")
    public final void queryParkingRecords(final int currentPage, final String carNumber,
                                          final String orgId, final String carColor) {
        String session = PreferenceStore.getSession(context);
        // The page number is sent as text; for example, page 3 becomes "3". The other literal
        // arguments are the same for every page.
        api.getParkingRecordByCarColor(context, session, "" + currentPage, "100000",
                "10", "", carNumber, orgId, carColor)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ParkingRecordResponse2>() {
                    @Override
                    public final void accept(ParkingRecordResponse2 response) {
                        view.hideProgress();
                        if ("0".equals(response.getCode())) {
                            ArrayList arrears = new ArrayList();

                            // keep only the records whose order state is "2"
                            for(int i = 0; i < response.getData().getDataList().size(); ++i) {
                                ParkingRecordResponse2.DataEntity data = response.getData();
                                Object item = data.getDataList().get(i);
                                if ("2".equals(((ParkingRecordResponse.DataEntity)item).getOrderState())) {
                                    ParkingRecordResponse2.DataEntity itemData = response.getData();
                                    arrears.add(itemData.getDataList().get(i));
                                }
                            }

                            view.showRecords(arrears);
                        } else if (!"-10000".equals(response.getCode()) && !"-10001".equals(response.getCode())) {
                            view.onQueryFailed();
                            view.showRecordError(response.getMessage());
                        } else {
                            view.onQueryFailed();
                            view.onLoginInvalid();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // The failure path mirrors the non-zero branches: onQueryFailed, then
                        // progress is hidden and a fixed message string is shown.
                        Objects.requireNonNull(error);
                        view.onQueryFailed();
                        view.hideProgress();
                        view.showRecordError("网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * position is not sent to the server; it is only echoed to handlePayResult on code "5005".
     */
    public final void payOrder(final String orderId, final String couponPersonId, final String payOrderType, final int position) {
        view.showProgress();
        String session = PreferenceStore.getSession(context);
        api.payOrderByCouponType(context, session, orderId, couponPersonId, payOrderType)
                .observeOn(RxSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {
            @Override
            public final void accept(NormalResponse accountBalanceResponse) {
                view.hideProgress();
                // Only the codes "5000" and "5005" are special. "5000" shows a warning with the
                // server message, and "5005" hands the list position back through handlePayResult.
                // Every other code, including "0", goes to showPayMessage.
                if ("5000".equals(accountBalanceResponse.getCode())) {
                    view.showPayWarning(accountBalanceResponse.getMessage());
                } else if ("5005".equals(accountBalanceResponse.getCode())) {
                    view.handlePayResult(position);
                } else {
                    view.showPayMessage(accountBalanceResponse.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                view.showPayMessage("网络繁忙，请稍后再试");
                view.hideProgress();
            }
        });
    }

    /**
     * Static accessor for the current view; it returns null until attachView runs.
     */
    public static final ParkingRecordPagerView getView(final ParkingRecordPresenter3 presenter) {
        return presenter.view;
    }
}
