/*
 * Loads petty-payment amount options, keeps the user profile in a CacheStore, and reads cached
 * fields to set up a PettyPayView. loadUserInfo writes the profile on success and clears the cache
 * on codes "-10000" or "-10001"; showPettyPayAmount and showPettyPayState read from
 * helper.getUserInfo(), so they reflect only what was cached before they run. changePettyPayState
 * sends the new state and, on success, calls loadUserInfo again to refresh the cache, without
 * updating the view itself.
 */
package app.presenter;

import android.content.Context;

import api.ApiClient;
import base.BaseView;
import cache.CacheStore;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.PettyPayView;

public class PettyPayPresenter {

    public Context context;
    public PettyPayView view;
    public ApiClient api;
    public CacheStore helper;

    public PettyPayPresenter(Context context, ApiClient api, CacheStore helper) {
        this.context = context;
        this.api = api;
        this.helper = helper;
    }

    public void attachView(BaseView view) {
        this.view = (PettyPayView) view;
    }

    public void loadPettyPayAmount() {
        view.showLoading();

        String session = PreferenceStore.getSession(context);

        api.getPettyPayAmount(context,session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(pettyPayAmountAndDescResponse -> handleAmountResponse(pettyPayAmountAndDescResponse),throwable -> handleAmountError(throwable));
    }

    private void handleAmountResponse(PettyPayAmountAndDescResponse s) throws Throwable{
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showPettyPayList(s.getData());
        }else if("-10000".equals(s.getCode()) || "-10001".equals(s.getCode())){
            view.onPettyPayEmpty();
        }else {
            view.error(s.getMessage());
        }

    }

    private void handleAmountError(Throwable throwable) throws Throwable{
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public void loadUserInfo(){
        String sess = PreferenceStore.getSession(context);
        // No loading indicator is shown for this request, and on success nothing reaches the view;
        // only the cache changes.
        api.getUserInfoNow(context, sess)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(userInfoNowResponse -> handleUserInfoResponse(userInfoNowResponse), throwable -> handleUserInfoError(throwable));
    }

    private void handleUserInfoResponse(UserInfoNowResponse s) throws Throwable{
        if ("0".equals(s.getCode())) {
            helper.saveUserInfo(s.getData());

        } else if("-10000".equals(s.getCode()) || "-10001".equals(s.getCode())) {
            helper.clear();
        } else{
            view.error(s.getMessage());
        }
    }

    private void handleUserInfoError(Throwable throwable) throws Throwable{
        // Unlike the other failure handlers, this one hides no loading indicator, matching
        // loadUserInfo never showing one.
        view.error("网络繁忙，请稍后再试");
    }

    public void showPettyPayAmount() {
        // The value is cast to String, so a cached value of another type throws
        // ClassCastException.
        String fee = (String) helper.getUserInfo().get("pettyPayAmount");
        view.showPettyPayMessage(fee);
    }

    public void showPettyPayState(){
        String state = (String) helper.getUserInfo().get("pettyPayState");
        // Only the exact string "0" disables petty pay; null or any other value enables it.
        if ("0".equals(state)){
            view.setPettyPayEnabled(false);
        }else{
            view.setPettyPayEnabled(true);
        }
    }


    public void changePettyPayState(String flag, String month) {
        view.showLoading();
        String sess = PreferenceStore.getSession(context);
        api.updatePettyPayState(context,sess,flag,month)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(normalResponse -> handleNormalResponse(normalResponse), throwable -> handleNormalError(throwable));
    }

    private void handleNormalResponse(NormalResponse s) throws Throwable{
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            // A successful change triggers a fresh profile load, so the cached profile is
            // re-fetched; the view changes only when showPettyPayState or showPettyPayAmount is
            // called again.
            loadUserInfo();
        } else if("-10000".equals(s.getCode()) || "-10001".equals(s.getCode())) {
            view.onPettyPayEmpty();
        }else{
            view.error(s.getMessage());
        }
    }

    private void handleNormalError(Throwable throwable) throws Throwable{
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

}
