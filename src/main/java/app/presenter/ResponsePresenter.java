/*
 * Sends one request to changeLoginPassword with the session, the phone number stored in
 * PreferenceStore and a reason supplied by the caller, then reports the outcome to an attached
 * SimpleView2. onSimpleRetry is called before sending, and onSimpleFinish is called first in both
 * handlers. Code "0" triggers onSimpleAction, and any other code shows the server message. A
 * failure shows the fixed network-busy text.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.NormalResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.SimpleView2;

public class ResponsePresenter {
    public Context context;
    public ApiClient api;
    /**
     * attachView must set this before sendRequest, and detachView does not clear it.
     */
    public SimpleView2 view;

    public ResponsePresenter(ApiClient api, Context context) {
        this.context = context;
        this.api = api;
    }

    public void sendRequest(String reason) {
        view.onSimpleRetry();
        String session = PreferenceStore.getSession(context);
        api.changeLoginPassword(context, session, PreferenceStore.getPhone(context), reason)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), error -> handleError(error)
                );
    }

    private void handleResponse(NormalResponse response) throws Throwable {
        view.onSimpleFinish();
        if ("0".equals(response.getCode())) {
            view.onSimpleAction();
        } else {
            view.error(response.getMessage());
        }
    }

    private void handleError(Throwable error) throws Throwable {
        view.onSimpleFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView simp) {
        view = (SimpleView2) simp;
    }

    public void detachView() {
    }

}
