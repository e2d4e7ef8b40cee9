/*
 * Fetches the customer's suggestion list for the session and shows it on an attached
 * SuggestListView. submitSuggest calls onSuggestRetry before the request. Each handler calls
 * onSuggestFinish before showing the list or an error, unless detachView has cleared the view.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CustSuggestForAPP;

import rx.RxSchedulers;

import view.SuggestListView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public class SuggestionPresenter {

    public Context context;
    public ApiClient api;
    public SuggestListView view;

    public SuggestionPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView v) {
        view = (SuggestListView) v;
    }

    public void detachView() {
        view = null;
    }

    /**
     * Sends only the session and takes no other input, so this fetches the list rather than
     * posting new text. onSuggestRetry is called without a null check.
     */
    public void submitSuggest() {
        view.onSuggestRetry();
        String session = PreferenceStore.getSession(context);
        api.getCustSuggestForAPP(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(s -> handleSuggestResult(s), e -> handleSuggestError(e));
    }

    private void handleSuggestResult(CustSuggestForAPP s) throws Throwable {
        if (view == null) {
            return;
        }
        view.onSuggestFinish();
        // Codes are compared case-insensitively; any other code shows the server message.
        if ("0".equalsIgnoreCase(s.getCode())) {
            view.showSuggestList(s.getData());
        } else {
            view.error(s.getMessage());
        }
    }

    private void handleSuggestError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.onSuggestFinish();
        view.error("网络繁忙，请稍后再试");
    }
}
