/*
 * Submits a parked-car payment and, when the code is "0", passes the returned certificate data to
 * a CertificateListView. Any other code leaves the view unchanged. Errors go to
 * IgnoreErrorConsumer and completion goes to NoOpAction, so neither reaches the view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CertificateMyBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import cache.CacheStore;

import io.reactivex.rxjava3.functions.Consumer;

import view.CertificateListView;

public final class ParkingPaymentPresenter {
   public final Context context;
   public final ApiClient api;
    public CertificateListView view;

    /**
     * This cast is unchecked, and it must run before submitPayment because the success handler
     * reads view.
     */
    public void attachView(BaseView baseView) {
        this.view = (CertificateListView)baseView;
    }

    public void detachView() {

    }

    public final void submitPayment(String plNo, String parkingDura, String parkingFee, String carNumber, String carType, String payType) {
        String session = PreferenceStore.getSession(context);

        // All six payment fields are passed through unchanged together with the session from
        // PreferenceStore. The result is handled on the Android main thread.
        this.api.payParkedCar(context,session, plNo, parkingDura, parkingFee, carNumber, carType, payType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CertificateMyBean>() {

            @Override
            public final void accept(CertificateMyBean s) {
                if ("0".equals(s.getCode())) {
                    view.showCertificateListView(s.getData());
                }
            }
        }, IgnoreErrorConsumer.INSTANCE, NoOpAction.INSTANCE);
    }

    public ParkingPaymentPresenter(Context mContext, ApiClient mRntingNowApi, CacheStore mUserStorage) {
        this.context = mContext;
        this.api = mRntingNowApi;
    }
}
