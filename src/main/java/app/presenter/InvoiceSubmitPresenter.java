/*
 * Submits an invoice request for a set of paid orders on behalf of a ValueView. The flow is
 * showLoading, then a single makeOutInvoice call with the stored session, then a handler on the
 * main thread. The handlers return early once detachView has set view to null. Server errors and
 * network failures both go through showSubmitError; a network failure uses a fixed message.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import app.util.PreferenceStore;

import view.ValueView;

public class InvoiceSubmitPresenter {
    public ApiClient api;
    public Context context;
    public ValueView view;

    public void attachView(BaseView view) {
        this.view = (ValueView) view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * view must be attached here, because showLoading is called without the null check the
     * handlers make.
     */
    public void submitInvoice(String custName, String invoiceType, String code, String bankName, String bankNum, String address, String phone, String custEmail, String remark, ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> orderList, String payFee) {
        view.showLoading();
        // The arguments go to makeOutInvoice by position, with the order list just before the
        // last string.
        api.makeOutInvoice(context, PreferenceStore.getSession(context), custName, invoiceType, code, bankName, bankNum, address, phone, custEmail, remark, orderList, payFee).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            InvoiceSubmitPresenter.this.handleResult(result);
        }, throwable -> {
            InvoiceSubmitPresenter.this.handleError(throwable);
        });
    }

    /**
     * On code "0", the server's own message is passed to onInvoiceSubmitted, not a fixed string.
     */
    private void handleResult(final NormalResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onInvoiceSubmitted(result.getMessage());
        } else {
            view.showSubmitError(result.getMessage());
        }
    }

    /**
     * The throwable's details are dropped; the view only receives a fixed message.
     */
    private void handleError(final Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showSubmitError("网络繁忙，请稍后再试");
    }

    public InvoiceSubmitPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

}
