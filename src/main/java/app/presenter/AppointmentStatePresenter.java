/*
 * Fetches the appointment state for a user code and reports the outcome to an attached
 * AppointmentStateView. queryAppointmentState reads the stored session, tells the view loading has
 * begun, and subscribes to the ApiClient call. Both private handlers end the loading state first,
 * then pick a view method. attachView has to run first, since every step dereferences view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentStateResponseBean;

import rx.RxSchedulers;

import view.AppointmentStateView;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

public class AppointmentStatePresenter {
    /**
     * Null until attachView casts the given BaseView; a view that is not an AppointmentStateView
     * fails there with ClassCastException.
     */
    public AppointmentStateView view;

    public Context context;

    public ApiClient apiService;

    public AppointmentStatePresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (AppointmentStateView) view;
    }

    public void queryAppointmentState(String userCode) {
        String session = PreferenceStore.getSession(context);
        view.onAppointmentStateRetry();
        apiService.queryAppointmentState(context, session, userCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAppointmentStateResponse(response),
                        e -> handleAppointmentStateError(e));
    }

    private void handleAppointmentStateResponse(QueryAppointmentStateResponseBean response) throws Throwable {
        view.onAppointmentStateFinish();
        // Code "0" shows the data, and codes "-10000" and "-10001" call onAppointmentStateStart
        // with no message. Any other code, a null code included, shows the server message.
        if ("0".equals(response.getCode())) {
            view.showAppointmentState(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAppointmentStateStart();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleAppointmentStateError(Throwable e) throws Throwable {
        view.onAppointmentStateFinish();
        // Transport failures show one fixed message rather than the exception text.
        view.error("网络繁忙，请稍后再试");
    }
}
