/*
 * Sends an ETC state update for one order and reports the outcome to an attached ActionView2.
 * submit shows loading, reads the stored session and calls the API, and both result handlers hide
 * loading before reporting, so attachView must come first.
 */
package app.presenter;

import android.content.Context;

import api.ApiClient;
import base.BaseView;
import com.sysavex.rnting.bean.NormalResponse;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.ActionView2;

public class ApiRequestPresenter {

    public Context context;

    public ActionView2 view;

    public ApiClient api;

    public ApiRequestPresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements ActionView2.
        this.view = (ActionView2) view;
    }

    public void submit(String orderId, String orderState,String invoiceId) {
        view.showLoading();

        String session = PreferenceStore.getSession(context);

        api.updateEtcState(context,session,orderId,orderState,invoiceId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(normalResponse -> handleResponse(normalResponse), throwable -> handleError(throwable));

    }

    private void handleResponse(NormalResponse normalResponse) throws Throwable {
        view.hideLoading();
        // Only code "0" counts as success; any other code, including null, shows the server's
        // message.
        if ("0".equals(normalResponse.getCode())) {
            view.onActionDone();
        } else {
            view.error(normalResponse.getMessage());
        }
    }

    private void handleError(Throwable throwable) throws Throwable{
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }
}
