/*
 * Fetches the details of one account record by chgID for an AccountRecordView. Loading is shown
 * before the call and hidden in either result handler on the main thread. detachView does nothing
 * and neither handler checks for a missing view, so attachView must run before
 * loadAccountRecordDetails.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryAccountRecordDetailsBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.AccountRecordView;

public class AccountRecordPresenter {
    public AccountRecordView view;
    public ApiClient apiService;

    public Context context;

    public AccountRecordPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (AccountRecordView) v;
    }

    public void detachView() {

    }

    public void loadAccountRecordDetails(String chgID) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        apiService.queryAccountRecordDetails(context, session, chgID)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleDetailsResponse,
                        this::handleDetailsError);
    }

    private void handleDetailsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        // The text means "network busy, please try again later"; the throwable's details are not
        // shown.
        view.error("网络繁忙，请稍后再试");
    }

    private void handleDetailsResponse(QueryAccountRecordDetailsBean accountRecordDetailsBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(accountRecordDetailsBean.getCode())) {
            view.showAccountRecordDetail(accountRecordDetailsBean.getData());
        } else {
            view.error(accountRecordDetailsBean.getMessage());
        }
    }
}
