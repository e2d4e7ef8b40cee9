/*
 * Loads the appointment record list page by page, loads the berth list for one chosen record, and
 * changes an appointment's date, each through ApiClient with the session id read from
 * PreferenceStore. Every request is observed on the main thread. Its success handler compares the
 * string code: "0" hands the data to AppointmentRecordView, "-10000" or "-10001" calls
 * onRecordStart, and any other code shows the server message. The error handler shows a fixed
 * busy-network text. All callbacks read the shared view field and assert it is non-null, so
 * attachView must run before any request and the view must stay set until every response arrives.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.bean.UpdateAppointmentDateResponseBean;

import rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

import view.AppointmentRecordView;

public final class AppointmentPresenter3 {
    /**
     * Set only by attachView. Every callback rereads it and passes it through
     * Intrinsics.checkNotNull, which throws NullPointerException if it is still null.
     */
    public AppointmentRecordView view;

    public final ApiClient api;
    public Context context;

    /**
     * Both arguments are checked before they are stored, so a null api or context fails here
     * rather than on the first request.
     */
    public AppointmentPresenter3(ApiClient mRntingNowApi, Context mContext) {
        Intrinsics.checkNotNullParameter(mRntingNowApi, "mRntingNowApi");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    /**
     * The Disposable returned by subscribe is dropped, which the lint suppression allows, so a
     * request started here cannot be cancelled through this class.
     */
    @SuppressLint("CheckResult")
    public final void queryAppointmentRecords(int pageNo) {
        // The session id is read fresh on every call, so a session stored after this presenter was
        // built is still picked up.
        String sessionId = PreferenceStore.getSession(context);

        // The search types 10 and 40 go to the server as the record filter. The page number is
        // sent as text through string concatenation (3 becomes "3"), and the page size is fixed at
        // "20".
        ArrayList<Integer> searchType = new ArrayList<>();
        searchType.add(10);
        searchType.add(40);
        api.getAppointmentRecords(context, sessionId, pageNo + "", "20", searchType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryAppointmentRecordResponseBean>() {
                    @Override
                    public final void accept(QueryAppointmentRecordResponseBean response) {
                        // onRecordFinish runs first for every successful response, whatever its
                        // code, before any branch below.
                        AppointmentRecordView current = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(current);
                        current.onRecordFinish();
                        Intrinsics.checkNotNullExpressionValue(response, "o");
                        // areEqual is a null-safe equals, so a null code matches neither check and
                        // falls through to the final branch.
                        if (Intrinsics.areEqual("0", response.getCode())) {
                            AppointmentRecordView view = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view);
                            QueryAppointmentRecordResponseBean.DataBean data = response.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "o.data");
                            // Only the record list inside data reaches the view; data is asserted
                            // non-null first.
                            view.showRecordList(data.getDataList());
                            return;
                        }

                        // For these two codes the view is refreshed and then sent to
                        // onRecordStart, and no message is shown.
                        if (Intrinsics.areEqual("-10000", response.getCode()) || Intrinsics.areEqual("-10001", response.getCode())) {
                            AppointmentRecordView view = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onRecordRefresh();
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.onRecordStart();
                            return;
                        }

                        // Any other code refreshes the view and shows the message the server
                        // returned.
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordRefresh();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.showRecordMessage(response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // On a failed request the order is refresh, then finish, then the fixed
                        // message; on the success path finish comes first.
                        Intrinsics.checkNotNull(it);
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordRefresh();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.onRecordFinish();
                        AppointmentRecordView view3 = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view3);
                        view3.showRecordMessage("网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * Fetches the berths for the record's getPlNo value. position and dataBean are captured by the
     * callback and passed back unchanged to showRecordDetail, so the view can match the result to
     * the row that asked for it.
     */
    public final void loadBerthList(final int position, final QueryAppointmentRecordResponseBean.DataBean.DataListBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "dataBean");
        String sessionId = PreferenceStore.getSession(context);

        AppointmentRecordView view = this.view;
        Intrinsics.checkNotNull(view);
        // onRecordEmpty is called before the request goes out. Each outcome below then calls
        // onRecordFinish.
        view.onRecordEmpty();

        api.getHospitalBerthList(context, sessionId, dataBean.getPlNo())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryHospitalBerthListResponseBean>() {
                    @Override
                    public final void accept(final QueryHospitalBerthListResponseBean s) {
                        Intrinsics.checkNotNullParameter(s, "s");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordFinish();
                        // On "0" the view gets the original row position and record together with
                        // the berth data.
                        if (Intrinsics.areEqual("0", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.showRecordDetail(position, dataBean, s.getData());
                        } else if (Intrinsics.areEqual("-10000", s.getCode()) || Intrinsics.areEqual("-10001", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.onRecordStart();
                        } else {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            // Failures here go through view.error, not showRecordMessage as in the
                            // list request.
                            view2.error(s.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(final Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordFinish();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.error("网络繁忙，请稍后再试");
                        Intrinsics.checkNotNull(throwable);
                    }
                });
    }

    /**
     * Sends the new day for orderId with the same before-and-after view calls as loadBerthList. On
     * "0", showUpdatedAppointmentDate receives the row position and the returned data so that one
     * row can be updated.
     */
    public final void updateAppointmentDate(final int position, String orderId, String day) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(day, "day");
        String sessionId = PreferenceStore.getSession(context);
        AppointmentRecordView view = this.view;
        Intrinsics.checkNotNull(view);
        view.onRecordEmpty();
        api.updateAppointmentDate(context, sessionId, orderId, day)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<UpdateAppointmentDateResponseBean>() {
                    @Override
                    public final void accept(final UpdateAppointmentDateResponseBean s) {
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordFinish();
                        Intrinsics.checkNotNullExpressionValue(s, "s");
                        if (Intrinsics.areEqual("0", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.showUpdatedAppointmentDate(position, s.getData());
                        } else if (Intrinsics.areEqual("-10000", s.getCode()) || Intrinsics.areEqual("-10001", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.onRecordStart();
                        } else {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.error(s.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(final Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onRecordFinish();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.error("网络繁忙，请稍后再试");
                        Intrinsics.checkNotNull(throwable);
                    }
                });
    }

    /**
     * The cast means a BaseView that is not an AppointmentRecordView throws ClassCastException
     * here instead of on a later callback.
     */
    public void attachView(BaseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = (AppointmentRecordView) view;
    }

    /**
     * Leaves view set, so responses that arrive after this call still reach the old view.
     */
    public void detachView() {
    }
}
