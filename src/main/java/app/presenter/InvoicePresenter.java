/*
 * Fetches three kinds of invoice data for an InvoiceInfoView: the customer's invoice info list,
 * invoice order dates, and pay orders for an organisation id between a start and an end date. Each
 * request attaches the stored session and delivers its reply on the main thread. The handlers use
 * view without a null check and detachView leaves it set, so the view given to attachView stays
 * the target of every reply.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.InvoiceInfoView;

public class InvoicePresenter {

    public ApiClient api;
    public Context context;
    public InvoiceInfoView view;

    /**
     * The constructor takes context before api, the reverse of the order used by the account and
     * problem presenters.
     */
    public InvoicePresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    private void onInvoiceInfoLoaded(QueryCustInvoiceInfoListBean bean) throws Throwable {
        if ("0".equalsIgnoreCase(bean.getCode())) {
            view.showInvoiceInfoList(bean.getData());
        } else {
            view.error(bean.getMessage());
        }
    }

    private void onInvoiceInfoError(Throwable throwable) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    private void onInvoiceDateLoaded(QueryInvoicOrderDateBean bean) throws Throwable {
        view.hideLoading();
        // A reply with any code other than "0" only hides loading and shows nothing else.
        if ("0".equalsIgnoreCase(bean.getCode())) {
            view.showInvoiceOrderDates(bean.getData());
        }
    }

    private void onInvoiceDateError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }


    private void onPayOrderLoaded(QueryRntPayOrderForInvoiceBean bean) throws Throwable {
        view.hideLoading();
        if ("0".equalsIgnoreCase(bean.getCode())) {
            view.showPayOrders(bean.getData());
        }
    }

    private void onPayOrderError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * This request neither shows nor hides loading, and its handlers pass the message of any
     * non-zero reply to error.
     */
    public void loadInvoiceInfo() {
        String session = PreferenceStore.getSession(context);
        api.getCustInvoiceInfoList(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onInvoiceInfoLoaded, this::onInvoiceInfoError);
    }

    public void loadInvoiceDate() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.getInvoiceOrderDate(context, session, "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onInvoiceDateLoaded, this::onInvoiceDateError);
    }

    /**
     * The three filter strings go to queryInvoiceOrders unchanged, and on code "0" the orders
     * reach showPayOrders.
     */
    public void loadPayOrder(String balesOrgId, String startDt, String endDt) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.queryInvoiceOrders(context, session, balesOrgId, startDt, endDt)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPayOrderLoaded, this::onPayOrderError);
    }


    public void attachView(BaseView view) {
        this.view = (InvoiceInfoView) view;
    }

    public void detachView() {

    }
}
