/*
 * Sends one cancelInvoice request for a LoadingView and reports the outcome. Loading is shown
 * before the call. On the main thread the handlers hide it, then call onSuccess for code "0", or
 * show the server message or a generic network error.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.LoadingView;

public class AppointmentPresenter {
    public LoadingView view;
    public ApiClient apiService;

    public Context context;

    public AppointmentPresenter(Context context, ApiClient apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        this.view = (LoadingView) v;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Calls cancelInvoice with byrId and kzyy. A handler that runs after detachView does nothing.
     */
    public void submitRequest(String byrId, String kzyy) {
        // The view must be attached here, since showLoading is called on it before the request
        // starts.
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        apiService.cancelInvoice(context, session, byrId, kzyy)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleNormalResponse,
                        this::handleNormalError);
    }

    private void handleNormalError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleNormalResponse(NormalResponse normalResponse) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Only "0" counts as success; any other code, including a null one, shows getMessage.
        if ("0".equals(normalResponse.getCode())) {
            view.onSuccess();
        } else {
            view.error(normalResponse.getMessage());
        }
    }
}
