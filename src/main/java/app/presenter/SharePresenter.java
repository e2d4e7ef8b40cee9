/*
 * Loads share information for a ShareView. loadShareInfo shows loading and sends a request with
 * the stored session, and each handler hides loading before reporting. attachView must run first,
 * as view is used without a null check.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.ShareInfoResponse;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.ShareView;

public class SharePresenter {

    public Context context;
    public ApiClient api;
    public ShareView view;

    public SharePresenter(Context context, ApiClient api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView baseView) {
        view = (ShareView) baseView;
    }

    public void detachView() {

    }

    private void onShareInfoError(Throwable e) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    /**
     * A "0" response shows the data, and "-10000" or "-10001" call onShareEmpty rather than a
     * login handler. Other codes show the server message, and failures show a fixed message
     * string.
     */
    private void onShareInfo(ShareInfoResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showShareInfo(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onShareEmpty();
        } else {
            view.error(response.getMessage());
        }
    }

    public void loadShareInfo() {
        String session = PreferenceStore.getSession(context);
        view.showLoading();
        api.getShareInfo(context, session).observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onShareInfo(response),
                        e -> onShareInfoError(e)
                );
    }
}
