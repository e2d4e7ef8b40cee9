/*
 * Loads the parking details of one order for an OrderParkView. Loading is shown first; then, on
 * the main thread, it is hidden and either the data or an error is shown.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryOrderParkMsgByOrderIdBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.OrderParkView;

public class OrderParkMsgPresenter {
    public OrderParkView view;
    public ApiClient apiService;

    public Context context;

    public OrderParkMsgPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (OrderParkView) v;
    }

    /**
     * Leaves the view set, and the handlers call it without a null check, so the view stays
     * referenced until the request finishes.
     */
    public void detachView() {

    }

    public void queryOrderParkMsg(String orderId) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        apiService.queryOrderParkMsg(context, session, orderId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleOrderParkMsgResponse,
                        this::handleOrderParkMsgError);
    }

    private void handleOrderParkMsgError(Throwable throwable) throws Throwable
    {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleOrderParkMsgResponse(QueryOrderParkMsgByOrderIdBean queryOrderParkMsgByOrderIdBean) throws Throwable
    {
        view.hideLoading();
        // Code "0" passes getData to the view; anything else shows the server message.
        if ("0".equals(queryOrderParkMsgByOrderIdBean.getCode())) {
            view.showOrderParkMsg(queryOrderParkMsgByOrderIdBean.getData());
        } else {
            view.error(queryOrderParkMsgByOrderIdBean.getMessage());
        }
    }
}
