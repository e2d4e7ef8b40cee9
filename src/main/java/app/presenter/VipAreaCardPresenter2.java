/*
 * Loads VIP area card info for the session and reports it to a VipAreaInfoView. Both handlers call
 * onVipAreaInfoRefresh before anything else. The response code selects one of four outcomes, and
 * attachView must run before loadVipAreaCard.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import view.VipAreaInfoView;

import java.util.ArrayList;

public class VipAreaCardPresenter2 {

    public VipAreaInfoView view;
    public Context context;
    public ApiClient api;

    public VipAreaCardPresenter2(Context context, ApiClient client) {
        this.context = context;
        this.api = client;
    }

    private void handleError(Throwable throwable) throws Throwable {
        view.onVipAreaInfoRefresh();
        view.onError("网络繁忙，请稍后再试");
        // A network error also passes "4002" to showVipAreaInfoMessage, which is the same call
        // that a server "4002" produces.
        view.showVipAreaInfoMessage("4002");
    }

    private void handleResult(QueryVipAreaCardInfoBean response) throws Throwable {
        view.onVipAreaInfoRefresh();
        // "4100", "4001" and "4002" clear the list with an empty ArrayList and pass the code on.
        // "0" shows the data, and "-10000" or "-10001" go to onVipAreaInfoEmpty. Any other code
        // only passes the code on and leaves the list as it was. For example, "4001" gives an
        // empty list plus the message "4001".
        if("4100".equals(response.getCode()) || "4001".equals(response.getCode()) || "4002".equals(response.getCode())){
            view.showVipAreaInfoList(new ArrayList<>());
            view.showVipAreaInfoMessage(response.getCode());
        } else if ("0".equals(response.getCode())) {
            view.showVipAreaInfoList(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onVipAreaInfoEmpty();
        } else {
            view.showVipAreaInfoMessage(response.getCode());
        }
    }

    public void attachView(BaseView v){
        view = (VipAreaInfoView) v;
    }

    public void detachView(){

    }

    public void loadVipAreaCard() {
        final String session = PreferenceStore.getSession(context);
        api.queryVipAreaCardInfo(context, session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResult(response), throwable -> handleError(throwable));
    }

}
