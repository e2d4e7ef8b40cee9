/*
 * Drives an account screen: each public method shows loading, reads the stored session, calls one
 * ApiClient endpoint, and subscribes a result handler and an error handler that run on the main
 * thread. Result handlers hide loading and branch on the reply code: "0" reports success to the
 * AccountView, "-10000" or "-10001" report an invalid session, and any other code shows the reply
 * message. Error handlers hide loading and show one fixed busy-network message. The view field is
 * the shared state: attachView sets it before any request, and detachView clears it so late
 * replies are ignored.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.AccountView;

import app.util.PreferenceStore;

public class AccountPresenter2 {
    public ApiClient api;
    public Context context;
    /**
     * The screen that receives every callback. Public request methods use it without a check, so
     * attachView must have set it first, while each handler tolerates null.
     */
    public AccountView view;

    /**
     * The view is not taken here; it arrives later through attachView.
     */
    public AccountPresenter2(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * transfer goes through updatePettyPayState, and success is reported with onCodeGetSuccess.
     */
    public void transfer(String payInCode, String amount) {
        view.showLoading();
        // The session is read from the preference store on every request rather than cached, so a
        // session saved after construction is used.
        String session = PreferenceStore.getSession(context);
        // Switching to the main thread before subscribing lets the handlers update the view
        // directly.
        api.updatePettyPayState(context, session, payInCode, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onTransferResult, this::onTransferError);
    }

    private void onTransferResult(NormalResponse result) throws Throwable {
        // A reply that lands after detachView finds view null and is dropped, so there is no
        // loading indicator left to hide.
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Putting the literal first keeps a null code from throwing; a null code matches neither
        // branch and falls through to showing the server message.
        if ("0".equals(result.getCode())) {
            view.onCodeGetSuccess();
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(result.getMessage());
        }
    }

    private void onTransferError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Every stream failure, whatever its cause, ends in the same fixed busy-network text.
        view.error("网络繁忙，请稍后再试");
    }


    /**
     * withdraw goes through setPayAccountPassword with the same two arguments, and success is
     * reported with onPaySetSuccess.
     */
    public void withdraw(String payInCode, String amount) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.setPayAccountPassword(context, session, payInCode, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onWithdrawResult, this::onWithdrawError);
    }

    private void onWithdrawResult(NormalResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(result.getCode())) {
            view.onPaySetSuccess();
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(result.getMessage());
        }
    }

    private void onWithdrawError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }


    /**
     * The page arguments are forwarded as given, with no parsing or range check here.
     */
    public void queryBalance(String pageNumber, String pageSize) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.getAccountBalance(context, session, pageNumber, pageSize)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBalanceLoaded, this::onBalanceError);
    }

    private void onBalanceLoaded(AccountBalanceResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(result.getCode())) {
            view.onBalanceLoaded(result.getData());
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(result.getMessage());
        }
    }

    private void onBalanceError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public void loadDetails() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // The fixed strings "1" and "10" fill the positions where queryBalance passes its
        // pageNumber and pageSize.
        api.getAccountDetails(context, session, "1", "10")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onDetailLoaded, this::onDetailError);
    }

    private void onDetailLoaded(AccountDetailResponse response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            // On success the nested list is unwrapped, so a "0" reply must carry non-null data or
            // this line throws.
            view.onDetailsLoaded(response.getData().getDataList());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public void deleteItem(String id) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // Only the session and the id are sent, and a code of "0" is reported through
        // onDeleteSuccess.
        api.setPettyPayPass(context, session, id)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onDeleteResult, this::onDeleteError);
    }

    private void onDeleteResult(NormalResponse response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.onDeleteSuccess();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }


    public void attachView(BaseView view) {
        // The cast fixes the view type: a BaseView that is not an AccountView throws
        // ClassCastException here.
        this.view = (AccountView) view;
    }

    public void detachView() {
        // The handlers' null checks rely on this cleared field to discard replies still in flight.
        view = null;
    }

    public void loadPettyPay() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        // Unlike the other requests, this one carries only the session, and on success the reply's
        // data object goes to onPettyPayLoaded.
        api.getPettyPayAmount(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPettyPayLoaded, this::onPettyPayError);
    }

    private void onPettyPayLoaded(PettyPayAmountAndDescResponse response) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.onPettyPayLoaded(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onSessionInvalid();
        } else {
            view.error(response.getMessage());
        }
    }

    private void onPettyPayError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }
}
