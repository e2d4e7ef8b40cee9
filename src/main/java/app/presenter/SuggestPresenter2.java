/*
 * Fetches a SuggestResponse for a SuggestSubmitView and passes the whole response to the view
 * without checking its code. No session is sent with this request. The handlers do nothing once
 * detachView has set view to null.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.SuggestResponse;

import api.ApiClient;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import view.SuggestSubmitView;

public class SuggestPresenter2 {
    public ApiClient api;
    public Context context;
    public SuggestSubmitView view;

    public void attachView(BaseView view) {
        this.view = (SuggestSubmitView) view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * onSuggestSubmitRetry is called without a null check, so a view must be attached first.
     */
    public void loadSuggest() {
        this.view.onSuggestSubmitRetry();
        this.api.getSuggestResponse(this.context).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            SuggestPresenter2.this.handleSuggestResult(result);
        }, throwable -> {
            SuggestPresenter2.this.handleSuggestError(throwable);
        });
    }

    /**
     * onSuggestSubmitFinish runs before the result is shown. The response is passed on whole, so
     * the view has to deal with codes that mean failure.
     */
    private void handleSuggestResult(final SuggestResponse result) throws Throwable {
        if (view == null) {
            return;
        }
        view.onSuggestSubmitFinish();
        view.showSuggestSubmitResult(result);
    }

    /**
     * The fixed message is shown before the finish call, the reverse of the order on the success
     * path.
     */
    private void handleSuggestError(final Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.error("网络繁忙，请稍后再试");
        view.onSuggestSubmitFinish();
    }

    public SuggestPresenter2(ApiClient mRntingNowApi, Context context) {
        this.api = mRntingNowApi;
        this.context = context;
    }
}
