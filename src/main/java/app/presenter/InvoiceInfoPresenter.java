/*
 * Manages invoice header records for an InvoiceInfoPageView: listing them, removing one by id, and
 * submitting header details. Each public method calls showLoading, sends a request with the
 * session, and hands the main-thread result to a private handler. detachView sets view to null,
 * and every handler returns early when view is null, so a response that arrives after detach is
 * dropped. The public methods call view.showLoading without a check, so they need an attached
 * view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.PreferenceStore;

import view.InvoiceInfoPageView;

public class InvoiceInfoPresenter {
    public ApiClient api;
    public Context context;
    public InvoiceInfoPageView view;

    public void attachView(BaseView view) {
        this.view = (InvoiceInfoPageView) view;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadInvoiceList() {
        this.view.showLoading();
        this.api.getCustInvoiceInfoList(this.context, PreferenceStore.getSession(this.context)).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            InvoiceInfoPresenter.this.handleInvoiceList(result);
        }, throwable -> {
            InvoiceInfoPresenter.this.handleInvoiceListError(throwable);
        });
    }

    /**
     * Sends deleteById for the given id; a success is reported through onInvoiceDeleted.
     */
    public void queryInvoice(String id) {
        this.view.showLoading();
        this.api.deleteById(this.context, PreferenceStore.getSession(this.context), id).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            InvoiceInfoPresenter.this.handleResult(result);
        }, throwable -> {
            InvoiceInfoPresenter.this.handleError(throwable);
        });
    }

    /**
     * All eleven strings are forwarded in the same order to updateInvoiceHeader. isDefault is
     * passed as a string and is not parsed here.
     */
    public void submitInvoiceInfo(String id, String name, String invoiceType, String taxid, String bankName, String cardNo, String address, String phone, String email, String remark, String isDefault) {
        this.view.showLoading();
        this.api.updateInvoiceHeader(this.context, PreferenceStore.getSession(this.context), id, name, invoiceType, taxid, bankName, cardNo, address, phone, email, remark, isDefault).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            InvoiceInfoPresenter.this.handleSubmitResult(result);
        }, throwable -> {
            InvoiceInfoPresenter.this.handleSubmitError(throwable);
        });
    }

    /**
     * hideLoading runs before the branch, so both success and failure clear the loading state.
     */
    private void handleResult(final NormalResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onInvoiceDeleted();
        } else {
            view.error(result.getMessage());
        }
    }

    /**
     * A network failure shows a fixed message instead of the throwable's text.
     */
    private void handleError(final Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * On a code other than "0", loading is hidden but no error is shown and the list stays as it
     * was.
     */
    private void handleInvoiceList(final QueryCustInvoiceInfoListBean result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showInvoiceList(result.getData());
        }
    }

    private void handleInvoiceListError(final Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleSubmitResult(final NormalResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onInvoiceInfoSubmitted();
        } else {
            view.error(result.getMessage());
        }
    }

    private void handleSubmitError(final Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public InvoiceInfoPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }
}
