/*
 * Fetches the park list for VIP cards, either whole or filtered by keyword, and sends it to an
 * attached ParkListView. Both paths use the same API call; the whole-list load passes an empty
 * keyword. The two paths differ in which view method shows the data. Handlers do nothing once
 * detachView has cleared the view, and neither path shows a loading indicator.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ParkListForVipCardBean;

import rx.RxSchedulers;

import view.ParkListView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class ParkListPresenter {

    public Context context;
    public ParkListView view;
    public ApiClient api;

    public ParkListPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (ParkListView) v;
    }

    public void detachView() {
        view = null;
    }

    public void loadParkList() {
        String session = PreferenceStore.getSession(context);
        // An empty keyword requests the unfiltered list.
        api.getParkListForVipCard(context, session, "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> handleParkList(bean), e -> handleParkListError(e));
    }

    private void handleParkList(ParkListForVipCardBean bean) throws Throwable {
        if (view == null) {
            return;
        }
        // Success goes to showParkListDetail, while the filtered path uses showParkListItem.
        if ("0".equals(bean.getCode())) {
            view.showParkListDetail(bean.getData());
        } else {
            view.error(bean.getMessage());
        }
    }

    private void handleParkListError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * Uses the same endpoint as loadParkList but sends the keyword as given. Its results go to
     * showParkListItem, so the view can tell filtered results from the full list.
     */
    public void loadFilteredParkList(String keyword) {
        String session = PreferenceStore.getSession(context);
        api.getParkListForVipCard(context, session, keyword)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(bean -> handleFilteredParkList(bean), e -> handleFilteredParkListError(e));
    }

    private void handleFilteredParkList(ParkListForVipCardBean bean) throws Throwable {
        if (view == null) {
            return;
        }
        // A non-"0" code shows the server message through view.error, the same as the unfiltered
        // path.
        if ("0".equals(bean.getCode())) {
            view.showParkListItem(bean.getData());
        } else {
            view.error(bean.getMessage());
        }
    }

    private void handleFilteredParkListError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.error("网络繁忙，请稍后再试");
    }
}
