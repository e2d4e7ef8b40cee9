/*
 * Queries the same getVipAreaCardList endpoint in two ways and feeds the results to a
 * ParkListPickerView. queryVipCards sends an empty first argument with a park code and routes
 * results to showPickerDetail. queryParks sends car colour and number and routes results to
 * showPickerItem. detachView sets view to null, and every handler returns early on null, so
 * responses arriving after detach are dropped.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ParkListForVipCardBean;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.ParkListPickerView;

public class VipCardPresenter3 {

    public ApiClient api;
    public Context context;
    public ParkListPickerView view;

    public VipCardPresenter3(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    private void onVipCardListError(Throwable e) throws Throwable {
        if (view == null) return;
        view.error("网络繁忙，请稍后再试");
    }

    private void onVipCardList(ParkListForVipCardBean bean) throws Throwable {
        if (view == null) return;
        // Non-"0" codes, including any login code, go to error with the server message.
        if ("0".equals(bean.getCode())) {
            view.showPickerDetail(bean.getData());
        } else {
            view.error(bean.getMessage());
        }
    }

    private void onParkListError(Throwable e) throws Throwable {
        if (view == null) return;
        view.error("网络繁忙，请稍后再试");
    }

    private void onParkList(ParkListForVipCardBean bean) throws Throwable {
        if (view == null) return;
        if ("0".equals(bean.getCode())) {
            view.showPickerItem(bean.getData());
        } else {
            view.error(bean.getMessage());
        }
    }

    public void attachView(BaseView baseView) {
        this.view = (ParkListPickerView) baseView;
    }

    public void detachView() {
        // Clearing view is what gives the handlers' null checks their effect; requests already in
        // flight are not disposed.
        this.view = null;
    }

    public void queryVipCards(String parkCode, String orgId) {
        String session = PreferenceStore.getSession(context);
        // The first argument after the session is an empty string here, and parkCode and orgId
        // fill the remaining slots.
        api.getVipAreaCardList(context, session, "", parkCode, orgId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> onVipCardList(bean),
                        e -> onVipCardListError(e));
    }

    public void queryParks(String carColor, String carNumber, String orgId) {
        String session = PreferenceStore.getSession(context);
        api.getVipAreaCardList(context, session, carColor, carNumber, orgId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> onParkList(bean),
                        e -> onParkListError(e));
    }
}
