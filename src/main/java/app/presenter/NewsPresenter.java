/*
 * Loads news items and activity banners for an ActivityView. loadNews requests a fixed page and
 * passes the list to showActivityNewsList, or passes null on any non-zero code or failure.
 * loadActivityList requests activities for a jump type and shows them. It falls back to one local
 * image when the request fails, when the code is non-zero, or when the list is empty.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.AppNewsForPageResponse;

import api.ApiClient;

import base.BaseView;

import cache.CacheStore;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import view.ActivityView;

import app.util.PreferenceStore;

public class NewsPresenter {

    public Context context;
    public ApiClient api;
    public ActivityView view;

    /**
     * The CacheStore argument is accepted but not kept.
     */
    public NewsPresenter(Context context, ApiClient api
            , CacheStore cacheStore) {
        this.context = context;
        this.api = api;
    }

    /**
     * These handlers use view without a null check, so a view must stay attached until replies
     * arrive.
     */
    private void onNewsLoaded(AppNewsForPageResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.showActivityNewsList(response.getData().getDataList());
        } else view.showActivityNewsList(null);
    }

    private void onNewsError(Throwable throwable) throws Throwable {
        view.showActivityNewsList(null);
    }

    private void onActivityListLoaded(ActivityListByJumpType typeBean) throws Throwable {
        if ("0".equals(typeBean.getCode())) {
            showActivities(typeBean.getData());
        } else {
            showEmptyActivities();
        }
    }

    private void onActivityListError(Throwable throwable) throws Throwable {
        showEmptyActivities();
    }

    public void attachView(BaseView baseView) {
        this.view = (ActivityView) baseView;
    }

    /**
     * release does nothing and leaves the view set.
     */
    public void release() {

    }

    public void loadNews() {
        String session = PreferenceStore.getSession(context);
        api.getAppNewsForPage(context, session, "1", "20")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onNewsLoaded, this::onNewsError);
    }


    public final void showActivities(ArrayList<ActivityListByJumpType.DataBean> data) {
        // A null or zero-length list takes the same fallback as a failed request.
        if (data != null&&data.size()>0) {
            List<String> urls=new ArrayList<>();
            for(ActivityListByJumpType.DataBean bean:data){
                urls.add(bean.getUrl());
            }
            view.showActivityList(data);
        } else {
            showEmptyActivities();
        }
    }

    public void showEmptyActivities() {
        // The fallback list holds a single drawable id, activity_01, and goes through
        // showActivityIds rather than showActivityList.
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.activity_01);
        view.showActivityIds(imgs);
    }

    public void loadActivityList(String jumpType) {

        String session = PreferenceStore.getSession(context);
        api.getActivityListByJumpType(context, session, jumpType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onActivityListLoaded, this::onActivityListError);

    }
}
