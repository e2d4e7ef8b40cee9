/*
 * Sends an account number and a parking code through setAcctNoSecret and reports either success or
 * the server message to a SimpleView. The view must be attached first; results are handled on the
 * Android main thread.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import view.SimpleView;

public class ParkingActionPresenter {

    public SimpleView view;

    public ApiClient api;
    public Context context;

    public ParkingActionPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    private void handleError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleResponse(NormalResponse response) throws Throwable {
        view.hideLoading();
        // Only the exact code "0" counts as success; any other code shows the server's message as
        // it was received.
        if ("0".equals(response.getCode())) {
            view.showSuccess();
        } else {
            view.error(response.getMessage());
        }
    }

    public void attachView(BaseView v){
        // This cast is unchecked, so a view of another type fails here with ClassCastException.
        view = (SimpleView) v;
    }

    /**
     * Sends accountNo and parkingCode to setAcctNoSecret. Loading shows first and is hidden in
     * both handlers before any message.
     */
    public void submit(String accountNo, String parkingCode){
        view.showLoading();
        // The session is read fresh from PreferenceStore on every submit rather than being cached
        // in the presenter.
        final String session = PreferenceStore.getSession(context);
        api.setAcctNoSecret(context,session,accountNo,parkingCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }

}
