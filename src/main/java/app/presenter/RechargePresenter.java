/*
 * Submits a park-card account recharge of payValue for a SimpleActionView, with the stored session
 * and no loading indicator. On the main thread, code "0" calls onSimpleActionDone. Another code or
 * a request error shows a message through showSimpleActionMessage.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AccountRechargeByParkCardResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.SimpleActionView;

public class RechargePresenter {
    public SimpleActionView view;
    public ApiClient apiService;

    public Context context;

    public RechargePresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (SimpleActionView) v;
    }

    /**
     * Keeps the view set; both handlers call it without checking for null.
     */
    public void detachView() {

    }

    public void rechargeByParkCard(String payValue) {
        String session = PreferenceStore.getSession(context);

        apiService.getAccountRecharge(context, session, payValue)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleRechargeResponse,
                        this::handleRechargeError);
    }

    private void handleRechargeError(Throwable throwable) throws Throwable
    {
        // Unlike the other presenters, this shows the throwable's own message, which is null for
        // exceptions created without one.
        view.showSimpleActionMessage(throwable.getMessage());
    }

    private void handleRechargeResponse(AccountRechargeByParkCardResponse accountRechargeByParkCardResponse) throws Throwable
    {
        if ("0".equalsIgnoreCase(accountRechargeByParkCardResponse.getCode()))
        {
            view.onSimpleActionDone();
        }
        else
        {
            view.showSimpleActionMessage(accountRechargeByParkCardResponse.getMessage());
        }
    }
}
