/*
 * Uploads a batch of log entries through a StatisticalRepository, tagged with the stored session,
 * and ignores the outcome.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.BiRntLogsBean;
import com.sysavex.rnting.bean.NormalResponse;

import rx.RxSchedulers;

import base.BaseView;

import api.StatisticalRepository;

import java.util.ArrayList;

import view.EmptyView;

import app.util.PreferenceStore;

public class LogUploadPresenter {

    public Context context;
    public StatisticalRepository api;
    public EmptyView view;

    public LogUploadPresenter(Context context, StatisticalRepository api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Both static callbacks are empty, so a reply and a failure are each consumed without effect
     * on any view.
     */
    public static void onUploadSuccess(NormalResponse normalResponse) throws Throwable {

    }

    public static void onUploadError(Throwable throwable) throws Throwable {

    }

    public void attachView(BaseView view) {
        this.view = (EmptyView) view;
    }

    /**
     * The view set by attachView is not touched here, so this works whether or not a view is
     * attached.
     */
    public void uploadLogs(ArrayList<BiRntLogsBean> items) {
        String session = PreferenceStore.getSession(context);
        api.postRntLogs(context, session, items)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(LogUploadPresenter::onUploadSuccess, LogUploadPresenter::onUploadError);
    }



}
