/*
 * Fetches the user's base profile for the attached PersonInfoView in two variants that call the
 * same ApiClient endpoint but handle the reply differently. loadPersonInfo feeds
 * showPersonBaseInfo and treats any non-"0" code as no profile, clearing CacheStore.
 * updatePersonInfo feeds showPersonInfoDetail and clears the cache only for the codes "-10000" and
 * "-10001"; for other codes it shows the server's message. Both error handlers are static and
 * empty, so a network failure leaves the view unchanged.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CustPersonBaseInfo;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import cache.CacheStore;

import view.PersonInfoView;

import app.util.PreferenceStore;

public class PersonInfoPresenter {

    public ApiClient apiService;
    public PersonInfoView view;
    public Context context;
    public CacheStore cache;

    /**
     * The parameter order here is Context, ApiClient, CacheStore, which differs from
     * LoginPresenter's ApiClient, Context, CacheStore.
     */
    public PersonInfoPresenter(Context context, ApiClient apiService, CacheStore cacheStore) {
        this.apiService = apiService;
        this.context = context;
        this.cache = cacheStore;
    }

    public void attachView(BaseView view) {
        this.view = (PersonInfoView) view;
    }

    public void detachView() {
    }

    /**
     * 加载基本信息
     */
    public void loadPersonInfo() {
        String userToken = PreferenceStore.getSession(context);
        apiService.getCustPersonBaseInfo(context,userToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPersonInfoLoaded, PersonInfoPresenter::onLoadError);
    }

    public static void onLoadError(Throwable e) throws Throwable {

    }

    /**
     * 处理个人信息
     */
    private void onPersonInfoLoaded(CustPersonBaseInfo custPersonBaseInfo) throws Throwable {
        if ("0".equalsIgnoreCase(custPersonBaseInfo.getCode())) {
            view.showPersonBaseInfo(custPersonBaseInfo.getData());
        } else {
            // Any non-"0" code empties the view and clears the cache, not just the two codes that
            // onPersonInfoUpdated singles out.
            view.onPersonInfoEmpty();
            cache.clear();
        }
    }

    /**
     * 更新个人信息
     */
    public void updatePersonInfo() {
        String userToken = PreferenceStore.getSession(context);
        apiService.getCustPersonBaseInfo(context,userToken)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPersonInfoUpdated, PersonInfoPresenter::onUpdateError);
    }

    public static void onUpdateError(Throwable e) throws Throwable {

    }

    /**
     * 刷新个人信息
     */
    private void onPersonInfoUpdated(CustPersonBaseInfo custPersonBaseInfo) throws Throwable {
        if ("0".equalsIgnoreCase(custPersonBaseInfo.getCode())) {
            view.showPersonInfoDetail(custPersonBaseInfo.getData());
        } else if ("-10000".equals(custPersonBaseInfo.getCode()) || "-10001".equals(custPersonBaseInfo.getCode())) {
            // The cache is cleared before the view is emptied and then told to refresh.
            cache.clear();
            view.onPersonInfoEmpty();
            view.onPersonInfoRefresh();
        } else {
            // Other non-"0" codes keep the cache and the shown details, and only report the
            // server's message.
            view.error(custPersonBaseInfo.getMessage());
        }
    }
}
