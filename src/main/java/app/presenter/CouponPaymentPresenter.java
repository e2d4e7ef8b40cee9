/*
 * Pays an order with a coupon and loads pages of parking records, reporting each outcome to a
 * ParkingRecordListView. Each request reads the session from PreferenceStore, moves its result to
 * the Android main thread and turns the response code into view callbacks. attachView must run
 * first, because the handlers use view without a null check.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import view.ParkingRecordListView;

public final class CouponPaymentPresenter {
    public final ApiClient api;
   public Context context;

    public ParkingRecordListView view;

    /**
     * This cast is unchecked, so a BaseView that is not a ParkingRecordListView fails here with
     * ClassCastException.
     */
    public void attachView(BaseView baseView) {
        this.view = (ParkingRecordListView)baseView;
    }

    public void detachView() {

    }

    /**
     * payCode is never sent to the server; it is only handed back through onCouponRequired when
     * the server answers "5005". Loading is shown before the request and hidden in both handlers.
     */
    public final void payWithCoupon(String orderId, String couponPersonId, String payOrderType, final int payCode) {
        view.showLoading();

        String session = PreferenceStore.getSession(context);

        api.payOrderByCouponType(context,session,orderId, couponPersonId, payOrderType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<NormalResponse>() {

            @Override
            public final void accept(NormalResponse accountBalanceResponse) {

                view.hideLoading();
                // Code "5000" shows the server message as a coupon alert. Every other code except
                // "5005", including "0", goes to showPayError.
                if ("5000".equals(accountBalanceResponse.getCode())) {
                    view.showCouponAlert(accountBalanceResponse.getMessage());
                } else if ("5005".equals(accountBalanceResponse.getCode())){
                    view.onCouponRequired(payCode);
                }else {
                    view.showPayError(accountBalanceResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable throwable) {
                view.showPayError("网络繁忙，请稍后再试");
                view.hideLoading();
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void queryParkingRecords(final int pageNo) {
        String session = PreferenceStore.getSession(context);

        // The page number is sent as text, so pageNo 3 becomes "3". The two "10" values and the
        // two empty strings are fixed.
        api.getParkingRecordList(context,session,pageNo+"","10","10","","")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParkingRecordResponse2>() {

            @Override
            public final void accept(ParkingRecordResponse2 response) {
                view.hideLoading();

                if ("0".equals(response.getCode())) {
                    view.showParkingRecords(response.getData().getDataList());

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

    public CouponPaymentPresenter(ApiClient mRntingNowApi, Context mContext) {
        this.api = mRntingNowApi;
        this.context = mContext;
    }
}
