/*
 * Submits a password change for the account whose phone number is stored in preferences and
 * reports success or failure to an ActionView. The submit indicator is shown before the request
 * and hidden in both handlers.
 */
package app.presenter;

import android.content.Context;

import api.ApiClient;
import base.BaseView;
import com.sysavex.rnting.bean.NormalResponse;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.ActionView;

public class OrderPresenter {

    public ActionView view;
    public Context context;
    public ApiClient api;

    public OrderPresenter(ApiClient api, Context context) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (ActionView) view;
    }

    public void detachView() {
    }

    public void submit(String originalPassword, String newPassword) {
        view.showSubmitLoading();
        String session = PreferenceStore.getSession(context);
        // The phone number is read at call time, so a change in stored preferences applies to the
        // next submit.
        api.changePassword(context,session,PreferenceStore.getPhone(context), originalPassword,newPassword)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(normalResponse -> handleResponse(normalResponse), throwable -> handleError(throwable));
    }

    private void handleResponse(NormalResponse s) throws Throwable{
        view.hideSubmitLoading();
        // Only code "0" triggers onPasswordChanged; any other code shows the server message.
        if ("0".equals(s.getCode())) {
            view.onPasswordChanged();
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleError(Throwable throwable) throws Throwable{
        view.hideSubmitLoading();
        view.error("网络繁忙，请稍后再试");
    }
}
