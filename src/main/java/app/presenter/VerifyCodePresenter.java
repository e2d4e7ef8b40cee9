/*
 * Runs a two-step code flow for the attached CommonView. requestCode sends the username to
 * ApiClient.setPettyPayPass, and checkCode sends the entered code to updateEtcState. Both show
 * loading first, read the session token from PreferenceStore and observe the reply on the main
 * thread. Code "0" and the codes "-10000" and "-10001" go to dedicated view callbacks without
 * calling hideLoading. Only the other codes and transport errors hide the loading state here.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import cache.CacheStore;

import view.CommonView;

import app.util.PreferenceStore;

public class VerifyCodePresenter {

    public ApiClient apiService;
    public CommonView view;
    public Context context;

    public VerifyCodePresenter(Context context, ApiClient apiService, CacheStore cacheStore) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement CommonView.
        this.view = (CommonView) view;
    }

    public void requestCode(String username) {
        view.showLoading();
        String userToken = PreferenceStore.getSession(context);
        apiService.setPettyPayPass(context, userToken, username).observeOn(RxSchedulers.mainThread())
                .subscribe(this::onRequestCodeResponse, this::onRequestCodeError);
    }

    /**
     * 请求验证码异常
     */
    private void onRequestCodeError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 请求验证码成功返回
     */
    private void onRequestCodeResponse(NormalResponse response) throws Throwable {
        // On "0" the view is told through onCodeRequested; the loading state is not hidden on this
        // branch.
        if ("0".equals(response.getCode())) {
            view.onCodeRequested();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionExpired();
        } else {
            view.hideLoading();
            // Unrecognized codes use showMessage here, whereas checkCode reports its failures
            // through error.
            view.showMessage(response.getMessage());
        }
    }

    public void checkCode(String code) {
        view.showLoading();
        String userToken = PreferenceStore.getSession(context);
        // Signs the ETC protocol ("1") and turns the deduction on ("1").
        apiService.updateEtcState(context, userToken, code, "1", "1").observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCheckCodeResponse, this::onCheckCodeError);
    }

    /**
     * 校验验证码异常
     *
     */
    private void onCheckCodeError(Throwable e) throws Throwable {
        // Same as onRequestCodeError: hide loading, then show the fixed busy-network text.
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * 校验验证码成功返回
     */
    private void onCheckCodeResponse(NormalResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.onCodeChecked();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // The same two codes lead to onSessionExpired in both steps of the flow.
            view.onSessionExpired();
        } else {
            view.hideLoading();
            view.error(response.getMessage());
        }
    }

}
