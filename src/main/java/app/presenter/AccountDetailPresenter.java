/*
 * Loads one page of account change records for an AccountDetailView. queryAccountDetail shows
 * loading and calls the API with the stored session. The handlers run on the main thread, hide
 * loading, and show the list or an error. detachView clears the view, so late results are dropped.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AccountDetailResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.AccountDetailView;

public class AccountDetailPresenter {

    public AccountDetailView view;
    public ApiClient apiService;

    public Context context;

    public AccountDetailPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void queryAccountDetail(final int page, String chgType, String acctNo) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // The page number is sent as text with a fixed page size of "10"; for page 2 the call gets
        // "2" and "10".
        apiService.getAccountDetailsByType(context, session, page + "", "10", chgType, acctNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleAccountDetailResponse,
                        this::handleAccountDetailError);
    }

    private void handleAccountDetailError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleAccountDetailResponse(AccountDetailResponse accountDetailResponse) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // A code of "0" means success; any other code, including null, shows the server's message.
        if ("0".equals(accountDetailResponse.getCode())) {
            view.showDetails(accountDetailResponse.getData().getDataList());
        } else {
            view.error(accountDetailResponse.getMessage());
        }
    }

    public void attachView(BaseView v) {
        this.view = (AccountDetailView) v;
    }

    public void detachView() {
        this.view = null;
    }
}
