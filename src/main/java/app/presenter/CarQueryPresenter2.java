/*
 * Fetches the car query list for the stored session and hands it to an attached CarQueryView2 on
 * the main thread. attachView must run before results arrive. detachView clears the view, so a
 * late response is dropped, and any failure goes to ignoreError, which does nothing.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CarQueryResponse;

import rx.RxSchedulers;

import view.CarQueryView2;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class CarQueryPresenter2 {
    public ApiClient api;
    public Context context;
    public CarQueryView2 view;
    public CarQueryPresenter2(ApiClient api, Context context){
        this.api = api;
        this.context = context;
    }
    /**
     * The view is cast to CarQueryView2, so passing any other BaseView type throws
     * ClassCastException here.
     */
    public void attachView(BaseView v){
        view = (CarQueryView2) v;
    }

    public void detachView(){
        view = null;
    }

    public void queryCar(){
        String sessionToken = PreferenceStore.getSession(context);
        api.getCarQueryList(context,sessionToken).observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCarQuery,CarQueryPresenter2::ignoreError);
    }
    /**
     * Only code "0" reaches the view; any other code leaves the view untouched and shows no error.
     */
    private void handleCarQuery(CarQueryResponse carQueryResponse) throws Throwable {
        if (view == null) {
            return;
        }
        if ("0".equals(carQueryResponse.getCode())){
            view.showCarQueryResults(carQueryResponse.getData());
        }
    }
    /**
     * The empty body means a failed request produces no view call at all.
     */
    public static void ignoreError(Throwable throwable) throws Throwable {

    }
}
