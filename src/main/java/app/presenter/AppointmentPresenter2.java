/*
 * Runs three appointment requests for the attached AppointmentView: creating an order, listing the
 * user's cars and listing hospital berths for a park. Each public method reads the session token
 * from PreferenceStore, calls onAppointmentRetry and sends the ApiClient call, observed on the
 * main thread. Each callback first calls onAppointmentFinish and then branches on the response
 * code, where "0" is success. attachView must run before any request, because every path
 * dereferences view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.AppointmentView;

import app.util.PreferenceStore;

public class AppointmentPresenter2 {

    public ApiClient apiService;
    public AppointmentView view;
    public Context context;

    public AppointmentPresenter2(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // AppointmentView.
        this.view = (AppointmentView) view;
    }

    /**
     * All five arguments go to the server unchanged, together with the stored session token;
     * nothing is checked here.
     */
    public void createAppointmentOrder(String plNo, String carOwnerCode, String bookWayCode, String berthDate, String needAmount) {
        String userToken = PreferenceStore.getSession(context);
        view.onAppointmentRetry();
        apiService.createAppointmentOrder(context,userToken, plNo, carOwnerCode, bookWayCode, berthDate, needAmount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onOrderCreated, this::onOrderError);
    }

    /**
     * 预约订单创建成功返回
     */
    private void onOrderCreated(CreatAppointmentOrderResponseBean response) throws Throwable {
        view.onAppointmentFinish();
        // Code "0" shows the created order. The codes "-10000" and "-10001" call
        // onAppointmentStart instead of showing a message. Any other code shows the server's
        // message through error.
        if ("0".equals(response.getCode())) {
            view.showAppointmentOrder(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAppointmentStart();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * 预约订单创建异常返回
     */
    private void onOrderError(Throwable e) throws Throwable {
        // A transport failure shows a fixed busy-network message rather than the exception's own
        // text.
        view.onAppointmentFinish();
        view.error("网络繁忙，请稍后再试");
        String message = e.getMessage();}

    public void queryCar() {
        String userToken = PreferenceStore.getSession(context);
        view.onAppointmentRetry();
        apiService.getCarQueryList(context,userToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCarQueryLoaded, this::onCarQueryError);
    }

    /**
     * 查询所有车辆成功返回
     */
    private void onCarQueryLoaded(CarQueryResponse response) throws Throwable {
        view.onAppointmentFinish();
        // Unlike the order and berth callbacks, this one has no branch for "-10000" or "-10001",
        // so those codes reach error with the server's message.
        if ("0".equals(response.getCode())) {
            view.showCarQueryList(response.getData());
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * 查询所有车辆异常返回
     */
    private void onCarQueryError(Throwable e) throws Throwable {
        view.onAppointmentFinish();
        view.error("网络繁忙，请稍后再试");
        String message = e.getMessage();}

    public void queryBerthList(QueryAppointmentBerthParkListResponseBean.DataBean data) {
        String userToken = PreferenceStore.getSession(context);
        view.onAppointmentRetry();
        // Only the park number is taken from the berth-park entry, so data must be non-null.
        apiService.getHospitalBerthList(context,userToken, data.getPlNo())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBerthListLoaded, this::onBerthListError);
    }

    /**
     * 预约泊位成功返回
     */
    private void onBerthListLoaded(QueryHospitalBerthListResponseBean response) throws Throwable {
        view.onAppointmentFinish();
        if ("0".equals(response.getCode())) {
            view.showHospitalBerthList(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onAppointmentStart();
        } else {
            view.error(response.getMessage());
        }
    }

    /**
     * 预约泊位异常返回
     */
    private void onBerthListError(Throwable e) throws Throwable {
        // Same handling as the other error callbacks: end the progress state, then show the fixed
        // message.
        view.onAppointmentFinish();
        view.error("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }
}
