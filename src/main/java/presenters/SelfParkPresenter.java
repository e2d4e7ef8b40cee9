/*
 * Runs two server calls for a berth: queryBerthParkingInfo looks the berth up for a plate, and
 * commitSelfParking registers the car there with the area and lot details. Both show loading,
 * switch the reply to the main thread and hide loading, then pass the data on success or the
 * server message otherwise. Failures of either call go to one shared handler.
 */
package presenters;

import android.content.Context;

import com.sysavex.rnting.bean.InParkSelfBean;
import com.sysavex.rnting.bean.QueryBerthParkingInfoBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import views.SelfParkView;

/**
 * Self-parking at a berth (SelfParkActivity): looks the berth up, then registers the car on it.
 */
public class SelfParkPresenter {

    public ApiClient api;
    public Context context;
    public SelfParkView view;

    public SelfParkPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Throws ClassCastException unless the view is a SelfParkView, and must run before either
     * request, since both use view without a null check.
     */
    public void attachView(BaseView v) {
        view = (SelfParkView) v;
    }

    public void queryBerthParkingInfo(String berthNo, String carNumber, String carNumberColor) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.queryBerthParkingInfo(context, session, berthNo, carNumber, carNumberColor)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleBerthInfo, this::handleError);
    }

    /**
     * Declared to throw Throwable to match RxJava's Consumer, so it can serve as a method
     * reference in subscribe.
     */
    private void handleBerthInfo(QueryBerthParkingInfoBean response) throws Throwable {
        view.hideLoading();
        // Code "0" is success; any other code, or a null one, shows the server's message.
        if ("0".equals(response.getCode())) {
            view.onBerthParkingInfoLoaded(response.getData());
        } else {
            view.showMessage(response.getMessage());
        }
    }

    public void commitSelfParking(String berthNo, String carNumber, String carNumberColor, String parkAreaCode,
                                  String plName, String plNo) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.inParkSelf(context, session, berthNo, carNumber, carNumberColor, parkAreaCode, plName, plNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleSelfPark, this::handleError);
    }

    private void handleSelfPark(InParkSelfBean response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.onSelfParkSuccess(response.getData());
        } else {
            view.showMessage(response.getMessage());
        }
    }

    /**
     * Every failure shows the same busy-network text; the Throwable itself is never inspected.
     */
    private void handleError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }
}
