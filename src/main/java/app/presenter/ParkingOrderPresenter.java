/*
 * Runs a parking-and-invoice screen: it loads car info, the dates that have invoice orders and
 * pages of parking records, and it deletes orders, reporting each result to a
 * ParkingAndInvoiceView. Every request reads the session from PreferenceStore and is handled on
 * the Android main thread. The handlers read view without a null check, so attachView must run
 * first. Only queryCarInfo and cancelOrder show loading themselves. queryParkingRecords hides
 * loading in both of its handlers but never shows it.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import view.ParkingAndInvoiceView;

public final class ParkingOrderPresenter {
    public final ApiClient api;
    public ParkingAndInvoiceView view;
    public Context context;


    public ParkingOrderPresenter(ApiClient mRntingNowApi, Context mContext) {
        this.api = mRntingNowApi;
        this.context = mContext;
    }

    public void attachView(BaseView baseView) {
        this.view = ((ParkingAndInvoiceView) (baseView));
    }

    public void detachView() {
    }

    public final void queryCarInfo() {
        String session = PreferenceStore.getSession(context);

        view.showLoading();

        api.getCarQueryList(context,session)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CarQueryResponse>() {

            @Override
            public final void accept(CarQueryResponse response) {
                view.hideLoading();

                // Code "0" passes the data to showCarInfo, and any other code shows the server
                // message. Loading is hidden first in both cases.
                if ("0".equals(response.getCode())) {
                    view.showCarInfo(response.getData());
                } else {
                    view.showError(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable throwable) {
                view.hideLoading();

                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    public final void queryInvoiceOrders() {
        String session = PreferenceStore.getSession(context);

        // The third argument is a fixed empty string. Loading is never shown or hidden here, so
        // the only sign of a failure is showError.
        api.getInvoiceOrderDate(context,session,"")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueryInvoicOrderDateBean>() {

            @Override
            public final void accept(QueryInvoicOrderDateBean response) {
                if ("0".equalsIgnoreCase(response.getCode())) {
                    view.showInvoiceOrderDate(response.getData());
                } else {
                    view.showError(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable throwable) {
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }


    @SuppressLint("CheckResult")
    public final void queryParkingRecords(int pageNo, String beginTime, String endTime) {
        String session = PreferenceStore.getSession(context);

        // pageNo 2 is sent as "2". The values "10" and "20" and the two empty strings are fixed,
        // while beginTime and endTime are passed through as given.
        api.getParkingRecordList(context,session, "" + pageNo,"10","20","","", beginTime, endTime)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParkingRecordResponse2>() {
            @Override
            public final void accept(ParkingRecordResponse2 response) {
                view.hideLoading();

                if ("0".equals(response.getCode())) {
                    // 刷新记录
                    ParkingRecordResponse2.DataEntity data = response.getData();
                    view.showParkingRecords(data.getDataList());
                } else if (!"-10000".equals(response.getCode()) && !"-10001".equals(response.getCode())) {
                    view.showEmptyState();
                    view.showError(response.getMessage());
                } else {
                    view.showEmptyState();
                    view.onLoginRequired();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                view.showEmptyState();
                view.hideLoading();
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }

    /**
     * type is never sent to the server; it is only handed back to onOrderCancelledAt. orderId and
     * delType are sent as given.
     */
    public final void cancelOrder(final int type, final String orderId, String delType) {
        view.showLoading();

        String session = PreferenceStore.getSession(context);

        api.deleteOrder(context,session,orderId, delType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {

            @Override
            public final void accept(NormalResponse response) {
                view.hideLoading();

                if ("0".equals(response.getCode())) {
                    // An empty orderId selects onOrderCancelled; otherwise
                    // onOrderCancelledAt(type) is called. For example, orderId "" with type 2
                    // calls onOrderCancelled and ignores the 2. A null orderId throws here.
                    if (orderId.length() == 0) {
                        view.onOrderCancelled();
                    } else {
                        view.onOrderCancelledAt(type);
                    }

                } else {
                    view.showError(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable throwable) {
                // On a network failure, loading is hidden before the fixed network-busy message is
                // shown.
                view.hideLoading();
                view.showError("网络繁忙，请稍后再试");
            }
        });
    }
}
