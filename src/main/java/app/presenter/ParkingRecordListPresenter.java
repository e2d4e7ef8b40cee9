/*
 * Queries parking records for a car number and moves a CarQueryView2 through its reset, finish,
 * refresh, empty and message states. loadParkingRecords resets the view, then sends the session,
 * fixed paging strings and the car number. Two anonymous consumers handle the reply on the main
 * thread. They read the view through the static getView accessor, so a detachView before the reply
 * makes them return early. Kotlin Intrinsics checks throw on null constructor and attachView
 * arguments.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ParkingRecordResponse2;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import view.CarQueryView2;

import kotlin.jvm.internal.Intrinsics;

import app.util.PreferenceStore;

public final class ParkingRecordListPresenter {
    public final ApiClient api;
    public Context context;
    public CarQueryView2 view;

    public ParkingRecordListPresenter(ApiClient api, Context context) {
        Intrinsics.checkParameterIsNotNull(api, "mRntingNowApi");
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = (CarQueryView2) view;
    }

    public void detachView() {
        this.view = null;
    }

    public final void loadParkingRecords(String carNum) {
        Intrinsics.checkParameterIsNotNull(carNum, "carNum");
        CarQueryView2 currentView = this.view;
        // A view must already be attached; checkNotNull throws if loadParkingRecords is called
        // first.
        Intrinsics.checkNotNull(currentView);
        currentView.onCarQueryReset();
        String session = PreferenceStore.getSession(this.context);
        // The car number goes in the seventh position and the other arguments are fixed strings,
        // with "10" in the second slot where ParkingRecordPresenter sends "10000".
        this.api.getParkingRecordPage(this.context, session, "1", "10", "10", "", carNum, "").observeOn(RxSchedulers.mainThread()).subscribe(new Consumer<ParkingRecordResponse2>() {
            //         * 接受订阅事件
            @Override
            public final void accept(ParkingRecordResponse2 response) {
                CarQueryView2 view = getView(ParkingRecordListPresenter.this);
                if (view == null) return;
                view.onCarQueryFinish();
                Intrinsics.checkNotNullExpressionValue(response, "o");

                // Code "0" finishes and then shows the data list; the data object must be non-null
                // or checkNotNullExpressionValue throws.
                if (Intrinsics.areEqual("0", response.getCode())) {
                    CarQueryView2 listView = getView(ParkingRecordListPresenter.this);
                    Intrinsics.checkNotNull(listView);
                    ParkingRecordResponse2.DataEntity data = response.getData();
                    Intrinsics.checkNotNullExpressionValue(data, "o.data");
                    listView.showParkingRecordList(data.getDataList());
                } else if (!Intrinsics.areEqual("-10000", response.getCode()) && !Intrinsics.areEqual("-10001", response.getCode())) {
                    CarQueryView2 refreshView = getView(ParkingRecordListPresenter.this);
                    Intrinsics.checkNotNull(refreshView);
                    refreshView.onCarQueryRefresh();
                    CarQueryView2 messageView = getView(ParkingRecordListPresenter.this);
                    Intrinsics.checkNotNull(messageView);
                    messageView.showCarQueryMessage(response.getMessage());
                } else {
                    CarQueryView2 refreshView = getView(ParkingRecordListPresenter.this);
                    Intrinsics.checkNotNull(refreshView);
                    refreshView.onCarQueryRefresh();
                    CarQueryView2 emptyView = getView(ParkingRecordListPresenter.this);
                    Intrinsics.checkNotNull(emptyView);
                    emptyView.onCarQueryEmpty();
                }

            }
        }, new Consumer<Throwable>() {

            //         * 接受订阅异常事件
            @Override
            public final void accept(Throwable throwable) {
                Intrinsics.checkNotNull(throwable);
                CarQueryView2 refreshView = getView(ParkingRecordListPresenter.this);
                if (refreshView == null) return;
                // On failure, refresh runs before finish, the reverse of the reply path, and then
                // the fixed busy-network text is shown.
                refreshView.onCarQueryRefresh();
                CarQueryView2 finishView = getView(ParkingRecordListPresenter.this);
                Intrinsics.checkNotNull(finishView);
                finishView.onCarQueryFinish();
                CarQueryView2 messageView = getView(ParkingRecordListPresenter.this);
                Intrinsics.checkNotNull(messageView);
                messageView.showCarQueryMessage("网络繁忙，请稍后再试");
            }
        });
    }

    /**
     * Static accessor the anonymous consumers use to read the outer instance's view field each
     * time they need it.
     */
    public static final CarQueryView2 getView(ParkingRecordListPresenter $this) {
        return $this.view;
    }

}
