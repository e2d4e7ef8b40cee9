/*
 * Sends two requests with the session for an attached GeneralView: a status query and a submit.
 * Both call showLoading first. Success goes to onStatusQueried or onStatusSubmitted, and "-10000"
 * or "-10001" go to onSessionExpired. Neither of those outcomes calls hideLoading; only other
 * codes and failures hide loading before showing a message. attachView must be called before
 * either request.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import cache.CacheStore;
import rx.RxSchedulers;
import view.GeneralView;

/**
 * 查询账户状态逻辑层 M层
 */

public class StatusPresenter {
    public Context context;
    public ApiClient api;
    public GeneralView view;

    public StatusPresenter(Context context, ApiClient parkNowApi, CacheStore get_cache_data) {
        this.context = context;
        this.api = parkNowApi;
    }

    public void queryStatus(String plateNum) {
        view.showLoading();
        String userSession = PreferenceStore.getSession(context);
        // plateNum is sent through setPettyPayPass, the same API call the pay presenters use to
        // query order status.
        api.setPettyPayPass(context, userSession, plateNum)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), error -> handleError(error));
    }


    private void handleResponse(NormalResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            // Neither this branch nor the next calls hideLoading; only the else branch and
            // handleError do.
            view.onStatusQueried();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionExpired();
        } else {
            view.hideLoading();
            view.showStatusMessage(response.getMessage());
        }
    }


    private void handleError(Throwable error) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        this.view = (GeneralView) view;
    }

    public void submitStatus(String lamp) {
        view.showLoading();
        String userSession = PreferenceStore.getSession(context);
        // Sends the lamp value through openAccount, with the same hideLoading rule as
        // queryStatus.
        api.openAccount(context, userSession, lamp)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleResultResponse(response), error -> handleResultError(error));
    }


    /**
     * Splits codes the same way as handleResponse, but other codes' messages go to error instead
     * of showStatusMessage.
     */
    private void handleResultResponse(NormalResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.onStatusSubmitted();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionExpired();
        } else {
            view.hideLoading();
            view.error(response.getMessage());
        }
    }


    private void handleResultError(Throwable error) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

}
