/*
 * Serves one screen that edits an invoice header and searches headers by name. Both requests send
 * the stored session, and their results are observed on the main thread. Every handler first
 * checks that the view is still attached, since detachView clears it. Updating shows and then
 * hides a loading state and reports success or the server's message. Searching shows no loading
 * and always ends with a list, which is empty when something fails.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;

import java.util.ArrayList;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.InvoiceHeaderPageView;

/**
 * Edits a saved invoice header and looks headers up by name (TicketEditTaiTouActivity).
 */
public class TicketEditTaiTouPresenter {

    public Context context;
    public InvoiceHeaderPageView view;
    public ApiClient api;

    public TicketEditTaiTouPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView v) {
        // The cast throws ClassCastException if the caller's view is not an InvoiceHeaderPageView.
        view = (InvoiceHeaderPageView) v;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Passes every field to the API in this exact order, so adding a field means changing both
     * signatures together; isDefault is passed as a string.
     */
    public void updateInvoice(String id, String name, String invoiceType, String taxid, String bankName, String cardNo,
                              String address, String phone, String email, String remark, String isDefault) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.updateInvoiceHeader(context, session, id, name, invoiceType, taxid, bankName, cardNo, address, phone, email, remark, isDefault)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUpdateResult, this::handleUpdateError);
    }

    private void handleUpdateResult(NormalResponse s) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // The check ignores case, unlike the other presenters; for a numeric code such as "0" the
        // result is the same.
        if ("0".equalsIgnoreCase(s.getCode())) {
            view.onSubmitSuccess();
        } else {
            // Any code other than "0" shows the server's own message text.
            view.error(s.getMessage());
        }
    }

    private void handleUpdateError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * Unlike updateInvoice, this shows no loading state, so it can run while the user types.
     */
    public void queryInvoiceHeaders(String invoiceName) {
        String session = PreferenceStore.getSession(context);
        api.queryInvoiceHeader(context, session, invoiceName)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleInvoiceHeaders, e -> {
                    if (view == null) {
                        return;
                    }
                    // A failed search clears the list rather than showing an error, so stale
                    // results from an earlier name do not stay on screen.
                    view.showInvoiceHeaders(new ArrayList<>());
                });
    }

    private void handleInvoiceHeaders(QueryInvoicHeaderResponseBean s) throws Throwable {
        if (view == null) {
            return;
        }
        if ("0".equalsIgnoreCase(s.getCode())) {
            view.showInvoiceHeaders(s.getData());
        } else {
            // A non-"0" code also gives an empty list; to the view, a failed search and a search
            // with no matches look the same.
            view.showInvoiceHeaders(new ArrayList<>());
        }
    }
}
