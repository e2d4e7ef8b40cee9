/*
 * Sends an old and a new pay password to the server under the stored session and reports the
 * outcome to a DetailView. modifyPayPassword shows a loading state, and each handler hides it
 * again before reporting. Replies are observed on the main thread. Once detachView has run, a late
 * reply is dropped.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.DetailView;

/**
 * Changes the pay password from the old one to a new one (ModifyPayPsdActivity).
 */
public class ModifyPayPsdPresenter {

    public DetailView view;
    public ApiClient api;
    public Context context;

    public ModifyPayPsdPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (DetailView) v;
    }

    public void detachView() {
        // Clearing the view is what lets the handlers tell that the screen has gone.
        view = null;
    }

    public void modifyPayPassword(String oldPassword, String newPassword) {
        // Needs an attached view; unlike the handlers, this call does not check for null.
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.changePayAccountPassword(context, session, oldPassword, newPassword)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(NormalResponse response) throws Throwable {
        // Returns before hideLoading, because a detached screen has no loading state to clear.
        if (view == null) return;
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // Only code "0" counts as success; every other code shows the server's message.
            view.showDetail();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleError(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        // The exception is discarded, and the user sees a fixed network-busy text.
        view.error("网络繁忙，请稍后再试");
    }
}
