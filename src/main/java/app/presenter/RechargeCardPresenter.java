/*
 * Handles parking-card recharge and recharge-record queries for a RechargeCardView. Each public
 * method calls onRechargeRetry and sends a request with the session. On the main thread, every
 * handler calls onRechargeFinish before branching. Code "0" means success and code "3019" has its
 * own path in each handler. Other codes show the server message through showRechargeMessage, and
 * network errors show the throwable's own message.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AccountRechargeByParkCardResponse;
import com.sysavex.rnting.bean.QueryRechargeCardResponse;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.PreferenceStore;

import view.RechargeCardView;

public class RechargeCardPresenter {
    public ApiClient api;
    public Context context;
    public RechargeCardView view;

    public void attachView(BaseView view) {
        this.view = (RechargeCardView) view;
    }

    public void detachView() {

    }

    /**
     * Sends rechargeByParkCard with cardNum and psw; the result goes to handleRechargeResult.
     */
    public void queryRechargeCard(String cardNum, String psw) {
        view.onRechargeRetry();
        this.api.rechargeByParkCard(this.context, PreferenceStore.getSession(this.context), cardNum, psw).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            RechargeCardPresenter.this.handleRechargeResult(result);
        }, throwable -> {
            RechargeCardPresenter.this.handleRechargeError(throwable);
        });
    }

    /**
     * The result goes to handleQueryResult, which shows the card data without the password.
     */
    public void queryRechargeRecord(String recordCardNum, String recordPsw) {
        view.onRechargeRetry();
        this.api.queryParkCardRecharge(this.context, PreferenceStore.getSession(this.context), recordCardNum, recordPsw).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            RechargeCardPresenter.this.handleQueryResult(result);
        }, throwable -> {
            RechargeCardPresenter.this.handleQueryError(throwable);
        });
    }

    /**
     * This sends the same request as queryRechargeRecord. On success, recordPsw is also handed back to
     * the view with the data.
     */
    public void queryRechargeDetail(String recordCardNum, String recordPsw) {
        view.onRechargeRetry();
        this.api.queryParkCardRecharge(this.context, PreferenceStore.getSession(this.context), recordCardNum, recordPsw).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            RechargeCardPresenter.this.handleCardRecharge(recordPsw, result);
        }, throwable -> {
            RechargeCardPresenter.this.handleCardRechargeError(throwable);
        });
    }

    /**
     * Code "0" calls onRechargeStart, and "3019" calls onRechargeConfirm instead of showing a
     * message.
     */
    private void handleRechargeResult(final AccountRechargeByParkCardResponse result) throws Throwable {
        view.onRechargeFinish();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onRechargeStart();
        } else if ("3019".equalsIgnoreCase(result.getCode())) {
            view.onRechargeConfirm();
        } else {
            view.showRechargeMessage(result.getMessage());
        }
    }

    /**
     * throwable.getMessage() may be null, and it is passed to the view as it is.
     */
    private void handleRechargeError(final Throwable throwable) throws Throwable {
        view.onRechargeFinish();
        view.showRechargeMessage(throwable.getMessage());
    }

    /**
     * For "3019" this handler calls setRechargeEnabled(true), while handleCardRecharge passes
     * false for the same code. The two record queries therefore leave the view in opposite states.
     */
    private void handleQueryResult(final QueryRechargeCardResponse result) throws Throwable {
        view.onRechargeFinish();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showRechargeCard(result.getData());
        } else if ("3019".equalsIgnoreCase(result.getCode())) {
            view.setRechargeEnabled(true);
        } else {
            view.showRechargeMessage(result.getMessage());
        }
    }

    private void handleQueryError(final Throwable throwable) throws Throwable {
        view.onRechargeFinish();
        view.showRechargeMessage(throwable.getMessage());
    }

    /**
     * cardSecret is the recordPsw captured in queryRechargeDetail, and it reaches the view only on
     * code "0".
     */
    private void handleCardRecharge(String cardSecret, final QueryRechargeCardResponse result) throws Throwable {
        view.onRechargeFinish();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showRechargeCardWithMessage(result.getData(), cardSecret);
        } else if ("3019".equalsIgnoreCase(result.getCode())) {
            view.setRechargeEnabled(false);
        } else {
            view.showRechargeMessage(result.getMessage());
        }
    }

    private void handleCardRechargeError(final Throwable throwable) throws Throwable {
        view.onRechargeFinish();
        view.showRechargeMessage(throwable.getMessage());
    }

    public RechargeCardPresenter(ApiClient mRntingNowApi,Context context) {
        this.api = mRntingNowApi;
        this.context = context;
    }

}
