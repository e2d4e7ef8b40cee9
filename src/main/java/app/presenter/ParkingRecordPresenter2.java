/*
 * Loads pages of parking records by page number and queries arrears status for the organisation ID
 * held in preferences, both feeding a ParkingRecordView2. Each request reads the session from
 * preferences, receives results on RxSchedulers.mainThread(), and in every handler reads the view
 * field through checks that throw when it is null, so attachView must run first. Success handlers
 * call finish before inspecting the response code, while failures call refresh, finish and a fixed
 * message in that order. The subscriptions are not stored.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import api.ApiClient;
import base.BaseView;
import io.reactivex.rxjava3.functions.Consumer;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.QueryArrearageStaBean;
import kotlin.jvm.internal.Intrinsics;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.ParkingRecordView2;

public final class ParkingRecordPresenter2 {

    public final ApiClient api;
    public Context context;
    public ParkingRecordView2 view;


    /**
     * Null arguments are rejected here, so a missing API client or context fails at construction.
     */
    public ParkingRecordPresenter2(ApiClient mRntingNowApi, Context mContext) {
        Intrinsics.checkNotNullParameter(mRntingNowApi, "mRntingNowApi");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    public void attachView(BaseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rejects a null view, then casts; a view that is not a ParkingRecordView2 throws
        // ClassCastException.
        this.view = (ParkingRecordView2) view;
    }

    public void detachView() {
    }

    @SuppressLint("CheckResult")
    public final void queryParkingRecords(int pageNum) {
        String sess = PreferenceStore.getSession(context);
        // pageNum is sent as text, so page 2 becomes "2"; the "20000" literal passes through
        // unchanged.
        api.getParkingRecordByOrg(context, sess, pageNum + "", "20000")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ParkingRecordResponse2>() {
                    @Override
                    public final void accept(ParkingRecordResponse2 response) {
                        ParkingRecordView2 recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        // Finish is called for every delivered response before its code is read,
                        // so the list stops loading whatever the outcome.
                        recordView.onParkingRecordFinish();

                        Intrinsics.checkNotNullExpressionValue(response, "o");
                        ParkingRecordResponse2.DataEntity data;
                        if (Intrinsics.areEqual("0", response.getCode())) {
                            recordView = view;
                            Intrinsics.checkNotNull(recordView);
                            data = response.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "o.data");
                            // The data list is passed as is, with no filtering; an empty list
                            // still goes to showParkingRecordItems, not to the empty state.
                            recordView.showParkingRecordItems(data.getDataList());
                        } else if (!Intrinsics.areEqual("-10000", response.getCode()) && !Intrinsics.areEqual("-10001", response.getCode())) {
                            recordView = view;
                            Intrinsics.checkNotNull(recordView);
                            recordView.onParkingRecordRefresh();

                            recordView = view;
                            Intrinsics.checkNotNull(recordView);
                            recordView.showParkingRecordMessage(response.getMessage());
                        } else {
                            recordView = view;
                            Intrinsics.checkNotNull(recordView);
                            recordView.onParkingRecordRefresh();

                            recordView = view;
                            Intrinsics.checkNotNull(recordView);
                            recordView.onParkingRecordEmpty();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // This check on the throwable runs before any view call, so the three view
                        // updates come after it. The message text itself is never shown.
                        Intrinsics.checkNotNull(e);
                        ParkingRecordView2 recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.onParkingRecordRefresh();

                        recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.onParkingRecordFinish();

                        recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.showParkingRecordMessage("网络繁忙，请稍后再试");

                    }
                });

    }



    @SuppressLint("CheckResult")
    public final void queryArrearage() {
        String sess = PreferenceStore.getSession(context);
        // The organisation ID and session are both read from preferences at call time, so they
        // reflect whatever is stored when queryArrearage runs.
        api.getArrearageStatus(context, sess, "", "", PreferenceStore.getOrgId(context))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryArrearageStaBean>() {

                    @Override
                    public final void accept(QueryArrearageStaBean s) {
                        ParkingRecordView2 recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        // This handler reports through the same finish, refresh and message
                        // callbacks as the record query, so both requests share one loading and
                        // message state on the view.
                        recordView.onParkingRecordFinish();

                        Intrinsics.checkNotNullExpressionValue(s, "s");
                        ParkingRecordView2 resultView;
                        // Only code "0" shows arrears data; here "-10000" and "-10001" get no
                        // empty state and fall into the refresh-plus-message branch with every
                        // other code.
                        if (Intrinsics.areEqual("0", (s.getCode()))) {
                            resultView = view;
                            Intrinsics.checkNotNull(resultView);
                            resultView.showParkingArrearage(s.getData());

                        } else {
                            resultView = view;
                            Intrinsics.checkNotNull(resultView);
                            resultView.onParkingRecordRefresh();

                            resultView = view;
                            Intrinsics.checkNotNull(resultView);
                            resultView.showParkingRecordMessage(s.getMessage());
                        }

                    }
                }, (new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // Failure handling matches the record query: refresh, finish, then the
                        // fixed message.
                        Intrinsics.checkNotNull(e);
                        ParkingRecordView2 recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.onParkingRecordRefresh();

                        recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.onParkingRecordFinish();

                        recordView = view;
                        Intrinsics.checkNotNull(recordView);
                        recordView.showParkingRecordMessage("网络繁忙，请稍后再试");

                    }
                }));
    }

    /**
     * Returns the view field as it stands, null before attachView.
     */
    public static final ParkingRecordView2 getView(ParkingRecordPresenter2 presenter) {
        return presenter.view;
    }

}
