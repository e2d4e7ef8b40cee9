/*
 * Loads the parking lots for one pklNo into an AppointmentBerthView, with no session and no
 * loading indicator. Results arrive on the main thread. Only a "0" code with a non-empty list
 * shows the list; an empty list, another code or a request error all show the same "no parking
 * lots yet" text. detachView keeps the view, and the handlers do not check it for null.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.AppointmentBerthView;

public class BerthParkListPresenter {
    public AppointmentBerthView view;
    public ApiClient apiService;

    public Context context;

    public BerthParkListPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (AppointmentBerthView) v;
    }

    public void detachView() {

    }

    public void queryAppointmentBerthParkList(String pklNo) {
        apiService.queryAppointmentBerthParkList(context, pklNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleBerthParkListResponse,
                        this::handleBerthParkListError);
    }

    private void handleBerthParkListError(Throwable throwable) throws Throwable {
        // The error itself is discarded; the user sees only the no-lots text.
        view.showAppointmentBerthMessage("暂无车场");
    }

    private void handleBerthParkListResponse(QueryAppointmentBerthParkListResponseBean parkListResponseBean) throws Throwable {
        if ("0".equals(parkListResponseBean.getCode())) {
            if (parkListResponseBean.getData().size() > 0) {
                view.showAppointmentBerthList(parkListResponseBean.getData());
            } else {
                view.showAppointmentBerthMessage("暂无车场");
            }
        } else {
            view.showAppointmentBerthMessage("暂无车场");
        }
    }
}
