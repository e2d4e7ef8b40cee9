/*
 * Loads VIP area cards grouped by organisation for a VipAreaOrgView. onVipAreaOrgRetry is called
 * before the request. On the main thread, both handlers call onVipAreaOrgFinish unless detachView
 * has already cleared the view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.VipAreaOrgView;

public class VipAreaCardPresenter {
    public VipAreaOrgView view;
    public ApiClient apiService;

    public Context context;

    public VipAreaCardPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (VipAreaOrgView) v;
    }

    public void detachView() {
        this.view = null;
    }

    public void queryVipAreaCards() {
        view.onVipAreaOrgRetry();
        String session = PreferenceStore.getSession(context);
        apiService.queryVipAreaCardByOrg(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleVipAreaCardResponse,
                        this::handleVipAreaCardError);
    }

    private void handleVipAreaCardError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // A failed request only finishes; no error text is shown.
        view.onVipAreaOrgFinish();
    }

    private void handleVipAreaCardResponse(QueryVipAreaCardByOrgIdBean queryVipAreaCardByOrgIdBean) throws Throwable {
        if (view == null) {
            return;
        }
        view.onVipAreaOrgFinish();
        // Only a "0" code shows the list; other codes end with the finish call and nothing else.
        if ("0".equalsIgnoreCase(queryVipAreaCardByOrgIdBean.getCode())) {
            view.showVipAreaOrgList(queryVipAreaCardByOrgIdBean.getData());
        }
    }
}
