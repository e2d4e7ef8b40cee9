/*
 * Requests tickets of a given coupon type for the stored session and shows them on an attached
 * TicketView when the code is "0". A non-"0" code or a failure produces no view call, since
 * ignoreError does nothing. There is no detach method here.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.GetTicketResponse;

import rx.RxSchedulers;

import view.TicketView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class TicketPresenter {

    public Context context;
    public TicketView view;
    public ApiClient api;

    public TicketPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (TicketView) v;
    }

    public void loadTicket(String couponType) {
        String session = PreferenceStore.getSession(context);
        api.getTicketList(context, session, couponType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleTicket, TicketPresenter::ignoreError);
    }

    /**
     * Runs on the main thread and uses view directly, so attachView must be called before
     * loadTicket.
     */
    private void handleTicket(GetTicketResponse s) throws Throwable {
        if ("0".equals(s.getCode())) {
            view.showTicket(s.getData());
        }
    }

    public static void ignoreError(Throwable throwable) throws Throwable {

    }
}
