/*
 * Submits one request to resetPayAccountPassword with the stored session and a phone number, and
 * mirrors its progress on a ProgressView. submitRequest shows loading, and either handler hides it
 * before reporting success or an error message.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import rx.RxSchedulers;

import view.ProgressView;

import app.util.PreferenceStore;

import api.ApiClient;

import base.BaseView;

/**
 * Wraps resetPayAccountPassword. attachView must run before submitRequest, because handlers call
 * view directly.
 */
public class SimpleRequestPresenter {
    /**
     * Null until attachView; a BaseView that is not a ProgressView fails the cast there.
     */
    public ProgressView view;

    public Context context;

    public ApiClient apiService;

    public SimpleRequestPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (ProgressView) view;
    }

    public void detachView() {

    }

    public void submitRequest(String phone) {
        // showLoading is paired with hideLoading in both handlers, so loading ends on success,
        // failure code or network error.
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        apiService.resetPayAccountPassword(context, session, phone).observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleRequestResponse(response),
                        e -> handleRequestError(e));
    }

    private void handleRequestResponse(NormalResponse response) throws Throwable {
        view.hideLoading();
        // Code "0" calls onProgressDone and returns; any other code, a null one included, shows
        // the server message.
        if ("0".equals(response.getCode())) {
            view.onProgressDone();
            return;
        }
        view.error(response.getMessage());
    }

    private void handleRequestError(Throwable e) throws Throwable {
        view.hideLoading();
        // Network failures show a fixed message rather than the exception text.
        view.error("网络繁忙，请稍后再试");
    }
}
