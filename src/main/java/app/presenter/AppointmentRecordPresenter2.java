/*
 * Loads one page of appointment records for an attached AppointmentRecordPageView and passes the
 * server reply to it. attachView must be called before loadAppointmentRecords, because every
 * callback runs the view through Intrinsics.checkNotNull, which throws on null. Replies arrive on
 * the main thread. A "0" code shows the list. Other codes and failures reset the page state and
 * then show either the empty view or a message.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import io.reactivex.rxjava3.functions.Consumer;
import rx.RxSchedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import view.AppointmentRecordPageView;

/**
 * 预约记录翻页相关的presenter
 */

public final class AppointmentRecordPresenter2 {
    public final ApiClient api;
    public Context context;
    /**
     * Set only by attachView; detachView leaves it unchanged.
     */
    public AppointmentRecordPageView view;

    public AppointmentRecordPresenter2(ApiClient mRntingNowApi, Context mContext) {
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    /**
     * 加载预约记录表
     */
    @SuppressLint("CheckResult")
    public final void loadAppointmentRecords(int page) {
        String session = PreferenceStore.getSession(context);
        // The status list holds the single value 20, and the fourth argument is the fixed string
        // "20". The page number is turned into a string by concatenation, so page 3 is sent as
        // "3".
        ArrayList<Integer> statuList = new ArrayList<>();
        statuList.add(20);
        api.getAppointmentRecords(context, session, page+"","20",statuList)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryAppointmentRecordResponseBean>() {
                    @Override
                    public final void accept(QueryAppointmentRecordResponseBean response) {
                        Intrinsics.checkNotNull(view);
                        // Runs before the code check, so it fires for every reply, whether or not
                        // it succeeded.
                        view.onRecordPageFinish();
                        if (Intrinsics.areEqual("0", response.getCode())) {
                            Intrinsics.checkNotNull(view);
                            QueryAppointmentRecordResponseBean.DataBean data = response.getData();
                            view.showRecordPageList(data.getDataList());
                        } else if (Intrinsics.areEqual("-10000", response.getCode()) || Intrinsics.areEqual("-10001", response.getCode())) {
                            // Codes "-10000" and "-10001" are handled alike: refresh first, then
                            // show the empty-page view.
                            Intrinsics.checkNotNull(view);
                            view.onRecordPageRefresh();
                            Intrinsics.checkNotNull(view);
                            view.onRecordPageEmpty();
                        } else {
                            Intrinsics.checkNotNull(view);
                            view.onRecordPageRefresh();
                            Intrinsics.checkNotNull(view);
                            view.showRecordPageMessage(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        // On failure the throwable is only null-checked and never shown. The user
                        // sees the fixed network-busy text after both refresh and finish.
                        Intrinsics.checkNotNull(e);
                        Intrinsics.checkNotNull(view);
                        view.onRecordPageRefresh();
                        Intrinsics.checkNotNull(view);
                        view.onRecordPageFinish();
                        Intrinsics.checkNotNull(view);
                        view.showRecordPageMessage("网络繁忙，请稍后再试");
                    }
                });
    }


    public void attachView(BaseView view) {
        this.view = (AppointmentRecordPageView) view;
    }

    public void detachView() {

    }
}
