package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.bean.UpdateAppointmentDateResponseBean;

import rx.RxSchedulers;

import functions.ConsumerCallback;

import java.util.ArrayList;

import intrinsics.KotlinUtil;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

import view.AppointmentRecordView;

/**
 * Presenter for appointment records of search types 10 and 40, and for changing an appointment's
 * date. Every handler fetches view through checkNotNull, so attachView must come before any
 * response arrives.
 */
public final class AppointmentPresenter3 {
    public AppointmentRecordView view;

    public final ApiClient api;
    public Context context;

    public AppointmentPresenter3(ApiClient mRntingNowApi, Context mContext) {
        KotlinUtil.checkNotNullParameter(mRntingNowApi, "mRntingNowApi");
        KotlinUtil.checkNotNullParameter(mContext, "mContext");
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    @SuppressLint("CheckResult")
    public final void queryAppointmentRecords(int pageNo) {
        String sessionId = PreferenceStore.getSession(context);

        // Both types go in one request, and the records come back as one list.
        ArrayList<Integer> searchType = new ArrayList<>();
        searchType.add(10);
        searchType.add(40);
        // pageNo is sent as decimal text (3 becomes "3") with a fixed page size of 20.
        api.getAppointmentRecords(context, sessionId, pageNo + "", "20", searchType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ConsumerCallback<QueryAppointmentRecordResponseBean>() {
                    @Override
                    public final void accept(QueryAppointmentRecordResponseBean o) {
                        AppointmentRecordView current = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(current);
                        // onRecordFinish runs before the code is checked, so every response
                        // reaches it.
                        current.onRecordFinish();
                        KotlinUtil.checkNotNullExpressionValue(o, "o");
                        if (KotlinUtil.areEqual("0", o.getCode())) {
                            AppointmentRecordView view = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view);
                            QueryAppointmentRecordResponseBean.DataBean data = o.getData();
                            KotlinUtil.checkNotNullExpressionValue(data, "o.data");
                            view.showRecordList(data.getDataList());
                            return;
                        }

                        // These two codes show no message. They call onRecordRefresh and then
                        // onRecordStart.
                        if (KotlinUtil.areEqual("-10000", o.getCode()) || KotlinUtil.areEqual("-10001", o.getCode())) {
                            AppointmentRecordView view = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view);
                            view.onRecordRefresh();
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.onRecordStart();
                            return;
                        }

                        // Any other code shows the server's message.
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        view.onRecordRefresh();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view2);
                        view2.showRecordMessage(o.getMessage());
                    }
                }, new ConsumerCallback<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        KotlinUtil.checkNotNull(it.getMessage());
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        // A failed request calls onRecordRefresh and onRecordFinish, then shows a
                        // fixed busy message.
                        view.onRecordRefresh();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view2);
                        view2.onRecordFinish();
                        AppointmentRecordView view3 = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view3);
                        view3.showRecordMessage("网络繁忙，请稍后再试");
                    }
                });
    }

    /**
     * Only dataBean's plNo is sent. position and dataBean go back unchanged to showRecordDetail
     * with the berth data.
     */
    public final void loadBerthList(final int position, final QueryAppointmentRecordResponseBean.DataBean.DataListBean dataBean) {
        KotlinUtil.checkNotNullParameter(dataBean, "dataBean");
        String sessionId = PreferenceStore.getSession(context);

        AppointmentRecordView view = this.view;
        KotlinUtil.checkNotNull(view);
        // onRecordEmpty runs before the request starts, and onRecordFinish runs on both the
        // success and the error path.
        view.onRecordEmpty();

        api.getHospitalBerthList(context, sessionId, dataBean.getPlNo())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ConsumerCallback<QueryHospitalBerthListResponseBean>() {
                    @Override
                    public final void accept(final QueryHospitalBerthListResponseBean s) {
                        KotlinUtil.checkNotNullParameter(s, "s");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        view.onRecordFinish();
                        if (KotlinUtil.areEqual("0", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.showRecordDetail(position, dataBean, s.getData());
                        } else if (KotlinUtil.areEqual("-10000", s.getCode()) || KotlinUtil.areEqual("-10001", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.onRecordStart();
                        } else {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.error(s.getMessage());
                        }
                    }
                }, new ConsumerCallback<Throwable>() {
                    @Override
                    public final void accept(final Throwable throwable) {
                        KotlinUtil.checkNotNullParameter(throwable, "throwable");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        view.onRecordFinish();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view2);
                        view2.error("网络繁忙，请稍后再试");
                        KotlinUtil.checkNotNull(throwable.getMessage());
                    }
                });
    }

    /**
     * orderId and day are sent as given. position is not sent; it goes back to
     * showUpdatedAppointmentDate to identify the entry.
     */
    public final void updateAppointmentDate(final int position, String orderId, String day) {
        KotlinUtil.checkNotNullParameter(orderId, "orderId");
        KotlinUtil.checkNotNullParameter(day, "day");
        String sessionId = PreferenceStore.getSession(context);
        AppointmentRecordView view = this.view;
        KotlinUtil.checkNotNull(view);
        // Same pairing as loadBerthList: onRecordEmpty now, onRecordFinish once the request ends.
        view.onRecordEmpty();
        api.updateAppointmentDate(context, sessionId, orderId, day)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new ConsumerCallback<UpdateAppointmentDateResponseBean>() {
                    @Override
                    public final void accept(final UpdateAppointmentDateResponseBean s) {
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        view.onRecordFinish();
                        KotlinUtil.checkNotNullExpressionValue(s, "s");
                        if (KotlinUtil.areEqual("0", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.showUpdatedAppointmentDate(position, s.getData());
                        } else if (KotlinUtil.areEqual("-10000", s.getCode()) || KotlinUtil.areEqual("-10001", s.getCode())) {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.onRecordStart();
                        } else {
                            AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                            KotlinUtil.checkNotNull(view2);
                            view2.error(s.getMessage());
                        }
                    }
                }, new ConsumerCallback<Throwable>() {
                    @Override
                    public final void accept(final Throwable throwable) {
                        KotlinUtil.checkNotNullParameter(throwable, "throwable");
                        AppointmentRecordView view = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view);
                        view.onRecordFinish();
                        AppointmentRecordView view2 = AppointmentPresenter3.this.view;
                        KotlinUtil.checkNotNull(view2);
                        view2.error("网络繁忙，请稍后再试");
                        KotlinUtil.checkNotNull(throwable.getMessage());
                    }
                });
    }

    public void attachView(BaseView view) {
        // A null view is rejected, and the cast requires an AppointmentRecordView.
        KotlinUtil.checkNotNullParameter(view, "view");
        this.view = (AppointmentRecordView) view;
    }

    /**
     * view is left set, so pending responses still reach the last attached view and its
     * checkNotNull calls pass.
     */
    public void detachView() {
    }
}
