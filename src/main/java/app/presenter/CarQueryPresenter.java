/*
 * Loads the user's car list and one car's parking records for a CarQueryListView, using anonymous
 * RxJava Consumers that run on the main thread. Both requests carry the PreferenceStore session.
 * Every callback calls onCarQueryListFinish first, on success and on failure. Codes -10000 and
 * -10001 lead to onCarQueryListEmpty, and network errors show a fixed message through error.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.PreferenceStore;

import view.CarQueryListView;

public final class CarQueryPresenter {
    public final ApiClient api;
    public final Context context;
    public CarQueryListView view;

    public void attachView(BaseView baseView) {
        this.view = (CarQueryListView) baseView;
    }

    public void detachView() {
    }

    /**
     * No loading or retry call comes before this request. A code other than "0", -10000 or -10001
     * only finishes the list, with no message.
     */
    public final void loadCarList() {
        String session = PreferenceStore.getSession(this.context);
        this.api.getCarQueryList(this.context, session).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CarQueryResponse>() {
            @Override
            public final void accept(CarQueryResponse response) {
                view.onCarQueryListFinish();
                if ("0".equals(response.getCode())) {
                    view.showCarQueryListItems(response.getData());
                } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
                    view.onCarQueryListEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                view.onCarQueryListFinish();
                view.error("网络繁忙，请稍后再试");
            }
        });
    }

    /**
     * onCarQueryListRetry runs before the request. The fixed strings are positional arguments to
     * getParkingRecordByCarColor and are passed as they stand.
     */
    public final void loadParkingRecords(String carNum, String orgId, String carNumberColor) {
        this.view.onCarQueryListRetry();
        String session = PreferenceStore.getSession(this.context);
        this.api.getParkingRecordByCarColor(this.context, session, "1", "100000", "10", "", carNum, orgId, carNumberColor).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParkingRecordResponse2>() {
            @Override
            public final void accept(ParkingRecordResponse2 response) {
                view.onCarQueryListFinish();
                if ("0".equals(response.getCode())) {
                    // carNumberColor and orgId come from the call's own arguments and go back to
                    // the view with the record list. getData() must not be null when the code is
                    // "0".
                    view.showCarQueryListDetail(carNumberColor, response.getData().getDataList(), orgId);
                } else if (!"-10000".equals(response.getCode()) && !"-10001".equals(response.getCode())) {
                    view.error(response.getMessage());
                } else {
                    view.onCarQueryListEmpty();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                view.onCarQueryListFinish();
                view.error("网络繁忙，请稍后再试");
            }
        });
    }

    public CarQueryPresenter(ApiClient mRntingNowApi, Context mContext) {
        this.api = mRntingNowApi;
        this.context = mContext;
    }
}
