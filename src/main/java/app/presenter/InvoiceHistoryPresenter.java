/*
 * Fetches the customer's invoice history for an InvoiceHistoryView with the stored session.
 * Loading is shown before the call and hidden on the main thread in both handlers. Both handlers
 * return early once detachView has cleared the view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.InvoiceHistoryView;

public class InvoiceHistoryPresenter {
    public InvoiceHistoryView view;
    public ApiClient apiService;
    public Context context;
    public InvoiceHistoryPresenter(Context context, ApiClient apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        this.view = (InvoiceHistoryView) v;
    }

    public void detachView() {
        this.view = null;
    }

    public void queryInvoiceHistory() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        apiService.queryCustInvoiceHistoryList(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleInvoiceHistoryResponse,
                        this::handleInvoiceHistoryError);
    }

    private void handleInvoiceHistoryError(Throwable throwable) throws Throwable
    {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // A failed request shows the generic "network busy, please try again later" text instead
        // of the error's details.
        view.error("网络繁忙，请稍后再试");
    }

    private void handleInvoiceHistoryResponse(QueryCustInvoiceHistoryListBean queryCustInvoiceHistoryListBean) throws Throwable
    {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // On any code other than "0" the loading indicator is hidden, but no message or list is
        // shown.
        if ("0".equalsIgnoreCase(queryCustInvoiceHistoryListBean.getCode())) {
            view.showInvoiceHistory(queryCustInvoiceHistoryListBean.getData());
        }
    }
}
