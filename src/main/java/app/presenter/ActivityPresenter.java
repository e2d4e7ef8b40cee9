/*
 * Fetches the activity list for the stored session and passes the result to an ActivityListView
 * that attachView must have set first, because both handlers read view without a null check.
 * Results are handled on the Android main thread: a "0" code, compared ignoring case, shows the
 * data, and any other code or a thrown error shows a message.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import view.ActivityListView;

public class ActivityPresenter {

    public ActivityListView view;

    public ApiClient api;
    public Context context;

    public ActivityPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    private void handleResponse(QueryActivityByOrgIdRespnse response) throws Throwable {
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showActivities(response.getData());
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleError(Throwable throwable) throws Throwable {
        view.error(throwable.getMessage());
    }

    public void attachView(BaseView v){
        view = (ActivityListView) v;
    }

    public void detachView(){

    }

    public void loadActivities(){
        final String session = PreferenceStore.getSession(context);
        // The third argument is always the fixed value "1". The session is read again from
        // PreferenceStore on each call.
        api.queryActivityByOrgId(context,session,"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }

}
