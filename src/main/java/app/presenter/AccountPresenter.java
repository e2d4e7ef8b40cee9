/*
 * Drives a home/account screen. Each public method shows the home loading state, sends a request
 * through ApiClient with the session from PreferenceStore, and delivers the result on the Android
 * main thread to a private handler that updates the HomeView. attachView must run before any
 * request, because every method and handler dereferences view without a null check. The member
 * query and the profile update follow the same code rules: "0" succeeds; -10000 or -10001 shows
 * the server message, clears userStore and calls onSessionInvalid; any other code shows the server
 * message. The avatar upload updates the view only on code "0".
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UploadHeadBean;

import api.ApiClient;

import base.BaseView;

import cache.CacheStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import app.util.PreferenceStore;

import view.HomeView;

public class AccountPresenter {
    public ApiClient api;
    public Context context;
    public HomeView view;
    public CacheStore userStore;

    /**
     * The cast requires a HomeView; any other BaseView throws ClassCastException here.
     */
    public void attachView(BaseView view) {
        this.view = (HomeView) view;
    }

    public void detachView() {

    }

    /**
     * Loading is shown before the request, but handleResult hides it only for codes other than
     * "0", -10000 and -10001; handleError also hides it.
     */
    public void loadUserInfo() {
        view.showHomeLoading();
        // observeOn moves result delivery to the main thread, so the handlers can touch the view
        // directly.
        api.queryVipMemberInfo(context, PreferenceStore.getSession(context), "").observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            AccountPresenter.this.handleResult(result);
        }, throwable -> {
            AccountPresenter.this.handleError(throwable);
        });
    }

    public void updateUserInfo(String nickName, String sex, String birthday, String headImg) {
        view.showHomeLoading();
        api.updateUserInfo(context, PreferenceStore.getSession(context), nickName, sex, birthday, headImg).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            AccountPresenter.this.handleResultAlt(result);
        }, throwable -> {
            AccountPresenter.this.handleErrorAlt(throwable);
        });
    }

    public void uploadAvatar(String imagePath) {
        view.showHomeLoading();
        String session = PreferenceStore.getSession(this.context);
        // The image goes through the ImageCompressor builder with the settings shown and is uploaded
        // with type "3".
        api.uploadFileWithType(this.context, session, new compress.ImageCompressor.ImageCompressBuilder(this.context).maxWidth(360.0f).maxHeight(480.0f).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToFile(new File(imagePath)), "3").observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            AccountPresenter.this.handleUploadResult(result);
        }, throwable -> {
            AccountPresenter.this.handleUploadError(throwable);
        });
    }

    /**
     * "0" is compared case-insensitively and the two negative codes exactly. On "0", userStore is
     * cleared before onMemberQuerySuccess runs.
     */
    private void handleResult(final NormalResponse result) throws Throwable {
        if ("0".equalsIgnoreCase(result.getCode())) {
            userStore.clear();
            view.onMemberQuerySuccess();
        } else if ("-10000".equals(result.getCode())
                || "-10001".equals(result.getCode())) {
            // The server text is shown first, then userStore is cleared and onSessionInvalid is
            // called.
            view.showHomeMessage(result.getMessage());
            userStore.clear();
            view.onSessionInvalid();
        } else {
            // Any other code, for example "5", hides loading and shows the server message.
            view.hideHomeLoading();
            view.showHomeMessage(result.getMessage());
        }
    }

    /**
     * Any transport or parsing failure lands here. Only a fixed message is shown, not the
     * throwable's text, and then loading is hidden.
     */
    private void handleError(final Throwable throwable) throws Throwable {
        view.showHomeMessage("网络繁忙，请稍后再试");
        view.hideHomeLoading();
    }

    /**
     * Same branching as handleResult, except that success calls onUserInfoUpdated and leaves
     * userStore untouched.
     */
    private void handleResultAlt(final NormalResponse result) throws Throwable {
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onUserInfoUpdated();
        } else if ("-10000".equals(result.getCode())
                || "-10001".equals(result.getCode())) {
            view.showHomeMessage(result.getMessage());
            userStore.clear();
            view.onSessionInvalid();
        } else {
            view.hideHomeLoading();
            view.showHomeMessage(result.getMessage());
        }
    }

    private void handleErrorAlt(final Throwable throwable) throws Throwable {
        view.showHomeMessage("网络繁忙，请稍后再试");
        view.hideHomeLoading();
    }

    /**
     * Loading is hidden whatever the code. On a code other than "0" nothing else happens, so no
     * message reaches the user.
     */
    private void handleUploadResult(final UploadHeadBean result) throws Throwable {
        view.hideHomeLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showAvatar(result.getData());
        }
    }

    private void handleUploadError(final Throwable throwable) throws Throwable {
        view.hideHomeLoading();
    }

    /**
     * view stays null until attachView is called, so no request may start before that.
     */
    public AccountPresenter(Context context, ApiClient api, CacheStore userStore) {
        this.api = api;
        this.context = context;
        this.userStore = userStore;
    }

}
