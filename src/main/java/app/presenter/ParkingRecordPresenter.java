/*
 * Loads parking records for a car number into a ParkingRecordView, bracketing the request with
 * showProgress and hideProgress. Only a reply with code "0" changes the list; any other code, or a
 * failure, just hides progress with no message. Replies that arrive after detachView get a null
 * view from getView and are ignored. attachView must run before loadParkingRecords, whose
 * checkNotNull throws otherwise.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ParkingRecordResponse2;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import view.ParkingRecordView;

public final class ParkingRecordPresenter {
    public final ApiClient api;
    public Context context;
    public ParkingRecordView view;

    public ParkingRecordPresenter(ApiClient api, Context context) {
        Intrinsics.checkParameterIsNotNull(api, "mRntingNowApi");
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = (ParkingRecordView) view;
    }

    public void detachView() {
        this.view = null;
    }

    public final void loadParkingRecords(String carNum) {
        Intrinsics.checkParameterIsNotNull(carNum, "carNum");
        ParkingRecordView currentView = this.view;
        Intrinsics.checkNotNull(currentView);
        currentView.showProgress();
        String session = PreferenceStore.getSession(this.context);
        // The second argument is "10000" where the list presenter sends "10", and the car number
        // is again in the seventh position.
        this.api.getParkingRecordPage(this.context, session, "1", "10000", "10", "", carNum, "").observeOn(RxSchedulers.mainThread()).subscribe(new Consumer<ParkingRecordResponse2>() {
            //         * 接受订阅事件
            @Override
            public final void accept(ParkingRecordResponse2 response) {
                ParkingRecordView view = getView(ParkingRecordPresenter.this);
                if (view == null) {
                    return;
                }
                view.hideProgress();
                Intrinsics.checkNotNullExpressionValue(response, "o");

                if (Intrinsics.areEqual("0", response.getCode())) {
                    ParkingRecordView recordView = getView(ParkingRecordPresenter.this);
                    Intrinsics.checkNotNull(recordView);
                    ParkingRecordResponse2.DataEntity data = response.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "o.data");
                    // The reply data must be non-null on success, or checkNotNullExpressionValue
                    // throws before the list is shown.
                    recordView.showParkingRecords(data.getDataList());
                }
            }
        }, new Consumer<Throwable>() {

            //         * 接受订阅异常事件
            @Override
            public final void accept(Throwable throwable) {
                ParkingRecordView view = getView(ParkingRecordPresenter.this);
                if (view == null) {
                    return;
                }
                // A failure only hides progress; nothing tells the user that the query failed.
                view.hideProgress();
            }
        });
    }

    /**
     * Static accessor that gives the anonymous consumers the current view field.
     */
    public static final ParkingRecordView getView(ParkingRecordPresenter $this) {
        return $this.view;
    }

}
