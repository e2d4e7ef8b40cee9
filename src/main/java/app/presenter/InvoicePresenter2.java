/*
 * Saves an invoice header and queries the session's stored headers, reporting to an attached
 * InvoiceHeaderView. Every handler returns early once detachView has cleared the view, so a
 * response that arrives after detaching is ignored. Response codes are compared
 * case-insensitively.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;

import rx.RxSchedulers;

import java.util.ArrayList;

import view.InvoiceHeaderView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class InvoicePresenter2 {

    public Context context;
    public InvoiceHeaderView view;
    public ApiClient api;

    public InvoicePresenter2(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView v) {
        view = (InvoiceHeaderView) v;
    }

    public void detachView() {
        view = null;
    }

    /**
     * All ten values follow the session into saveInvoiceHeader in the same order. showLoading runs
     * here with no null check, so a view must be attached when this is called.
     */
    public void submitInvoice(String type, String head, String client, String address, String mobile, String bank, String bankCode, String title, String paying, String companyId) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.saveInvoiceHeader(context, session, type, head, client, address, mobile, bank, bankCode, title, paying, companyId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleSubmitResult, this::handleSubmitError);
    }

    /**
     * hideLoading is skipped as well when the view has been detached.
     */
    private void handleSubmitResult(NormalResponse s) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(s.getCode())) {
            view.onInvoiceHeaderSaved();
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleSubmitError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * Unlike submitInvoice, this query shows no loading indicator.
     */
    public void queryInvoiceHeaders(String invoiceName) {
        String session = PreferenceStore.getSession(context);
        api.queryInvoiceHeader(context, session, invoiceName)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleInvoiceHeaders, this::handleInvoiceHeadersError);
    }

    /**
     * Any failure, whether a non-"0" code or a transport error, shows an empty list instead of an
     * error, so an attached view always gets a list on completion.
     */
    private void handleInvoiceHeaders(QueryInvoicHeaderResponseBean s) throws Throwable {
        if (view == null) {
            return;
        }
        if ("0".equalsIgnoreCase(s.getCode())) {
            view.showInvoiceHeaders(s.getData());
        } else {
            view.showInvoiceHeaders(new ArrayList<>());
        }
    }

    private void handleInvoiceHeadersError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showInvoiceHeaders(new ArrayList<>());
    }
}
