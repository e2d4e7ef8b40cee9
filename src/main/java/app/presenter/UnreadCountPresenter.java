package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.UnReadsTotalBean;

import rx.RxSchedulers;

import view.ParkingPositionView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

/**
 * Loads the account, activity and system unread totals for the view.
 */
public class UnreadCountPresenter {

    public Context context;
    public ParkingPositionView view;
    public ApiClient api;

    public UnreadCountPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v){
        view = (ParkingPositionView) v;
    }

    public void detachView(){
        view = null;
    }

    public void loadUnreadCounts(){
        String session = PreferenceStore.getSession(context);
        api.getUnreadsTotal(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleUnreadCounts, this::handleUnreadError);
    }

    private void handleUnreadCounts(UnReadsTotalBean s) throws Throwable {
        if (view == null) {
            return;
        }
        if ("0".equals(s.getCode())) {
            view.showUnreadCounts(s.getData().getAccountUnreads(),
                    s.getData().getActivityUnreads(),
                    s.getData().getSystemUnreads()
            );
        } else {
            // A non-"0" code shows zeros, so the badges reset instead of keeping old counts.
            view.showUnreadCounts(0,0,0);
        }
    }

    /**
     * Network errors also show zeros, with no message to the user.
     */
    private void handleUnreadError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showUnreadCounts(0,0,0);
    }
}
