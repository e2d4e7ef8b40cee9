/*
 * Loads one page of records filtered by search type 30 and passes the result to an
 * AppointmentRecordListView. The request carries the stored session id and is observed on the main
 * thread. The success handler ends the view's loading state and then branches on the string code.
 * On a failed request the view shows a fixed busy-network text. attachView must set the view
 * before queryOrderRecords runs, because every callback asserts that the view is non-null.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

import view.AppointmentRecordListView;

public final class AppointmentRecordPresenter {
    /**
     * Read by both callbacks through Intrinsics.checkNotNull, so it must be attached before the
     * response arrives.
     */
    public AppointmentRecordListView view;
    public final ApiClient api;
    public Context context;

    public AppointmentRecordPresenter(ApiClient mRntingNowApi, Context mContext) {
        Intrinsics.checkNotNullParameter(mRntingNowApi, "mRntingNowApi");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    /**
     * The Disposable from subscribe is dropped, so this class cannot cancel a running request.
     */
    @SuppressLint("CheckResult")
    public final void queryOrderRecords(int pageNo) {
        String sessionId = PreferenceStore.getSession(context);

        // A single search type, 30, is sent. The page number is converted to text (2 becomes "2")
        // and the page size is fixed at "20".
        ArrayList<Integer> searchType = new ArrayList<>();
        searchType.add(30);
        api.getAppointmentRecords(context, sessionId, pageNo + "", "20", searchType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryAppointmentRecordResponseBean>() {
                    @Override
                    public final void accept(QueryAppointmentRecordResponseBean response) {
                        AppointmentRecordListView current = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(current);
                        // onAppointmentRecordFinish runs before the code is checked, so it happens
                        // for every successful response.
                        current.onAppointmentRecordFinish();
                        Intrinsics.checkNotNullExpressionValue(response, "o");
                        // A null code matches neither comparison and reaches the final branch,
                        // which shows the server message.
                        if (Intrinsics.areEqual("0", response.getCode())) {
                            AppointmentRecordListView view = AppointmentRecordPresenter.this.view;
                            Intrinsics.checkNotNull(view);
                            QueryAppointmentRecordResponseBean.DataBean data = response.getData();
                            Intrinsics.checkNotNullExpressionValue(data, "o.data");
                            view.showAppointmentRecordList(data.getDataList());
                            return;
                        }

                        // For "-10000" or "-10001" the view is refreshed and then told the list is
                        // empty, and no message is shown.
                        if (Intrinsics.areEqual("-10000", response.getCode()) || Intrinsics.areEqual("-10001", response.getCode())) {
                            AppointmentRecordListView view = AppointmentRecordPresenter.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onAppointmentRecordRefresh();
                            AppointmentRecordListView view2 = AppointmentRecordPresenter.this.view;
                            Intrinsics.checkNotNull(view2);
                            view2.onAppointmentRecordEmpty();
                            return;
                        }

                        AppointmentRecordListView view = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onAppointmentRecordRefresh();
                        AppointmentRecordListView view2 = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.showAppointmentRecordMessage(response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // On failure the view is refreshed, then finished, then shown the fixed
                        // message.
                        Intrinsics.checkNotNullParameter(e, "e");
                        AppointmentRecordListView view = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onAppointmentRecordRefresh();
                        AppointmentRecordListView view2 = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(view2);
                        view2.onAppointmentRecordFinish();
                        AppointmentRecordListView view3 = AppointmentRecordPresenter.this.view;
                        Intrinsics.checkNotNull(view3);
                        view3.showAppointmentRecordMessage("网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * A view of any other BaseView type throws ClassCastException at this cast.
     */
    public void attachView(BaseView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = (AppointmentRecordListView) view;
    }

    /**
     * The view is not cleared, so late responses still call into it.
     */
    public void detachView() {
    }
}
