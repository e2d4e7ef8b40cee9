/*
 * Backs a SuggestDetailView with two requests that follow one pattern: loadSuggestDetail fetches a
 * suggestion by id, and saveFeedback posts a reply to it. Each calls onSuggestDetailRetry before
 * its request and onSuggestDetailFinish in its main-thread handlers. The handlers then show data,
 * signal success or show an error. Both requests use the stored session.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CCustSuggestDetail;
import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import view.SuggestDetailView;

public class SuggestPresenter {
    public SuggestDetailView view;
    public ApiClient apiService;

    public Context context;

    public SuggestPresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView v) {
        this.view = (SuggestDetailView) v;
    }

    public void detachView() {

    }

    public void loadSuggestDetail(String id) {
        // The view must be attached here, since it is called before the request starts.
        view.onSuggestDetailRetry();
    String session = PreferenceStore.getSession(context);
        apiService.getSuggestDetail(context, session, id)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleSuggestDetailResponse,
                        this::handleSuggestDetailError);
    }

    private void handleSuggestDetailError(Throwable throwable) throws Throwable {
        view.onSuggestDetailFinish();
        view.error("网络繁忙，请稍后再试");
    }

    private void handleSuggestDetailResponse(CCustSuggestDetail cCustSuggestDetail) throws Throwable {
        view.onSuggestDetailFinish();
        if ("0".equalsIgnoreCase(cCustSuggestDetail.getCode())) {
            // A "0" code with null data shows nothing beyond the finish call.
            if (cCustSuggestDetail.getData() != null) {
                view.showSuggestDetailList(cCustSuggestDetail.getData());
            }
        } else {
            view.error(cCustSuggestDetail.getMessage());
        }
    }

    public void saveFeedback(String suggestId, String suggestReply, String custContact) {
        view.onSuggestDetailRetry();
        String session = PreferenceStore.getSession(context);
        // Arguments go in the order suggestId, custContact, suggestReply, which differs from this
        // method's own parameter order, followed by three empty strings.
        apiService.saveFeedbackAndSuggest(context, session, suggestId, custContact, suggestReply, "", "", "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleFeedbackResponse,
                        this::handleFeedbackError);
    }

    private void handleFeedbackError(Throwable throwable) throws Throwable {
        // Here the error is shown before finishing, the reverse of the order in the other
        // handlers.
        view.error("网络繁忙，请稍后再试");
        view.onSuggestDetailFinish();
    }

    private void handleFeedbackResponse(SaveFeedbackAndSuggestResponse saveFeedbackAndSuggestResponse) throws Throwable {
        view.onSuggestDetailFinish();
        if ("0".equalsIgnoreCase(saveFeedbackAndSuggestResponse.getCode())) {
            // Success is reported through onSuggestDetailEmpty rather than with returned data.
            view.onSuggestDetailEmpty();
        } else {
            view.error(saveFeedbackAndSuggestResponse.getMessage());
        }
    }
}
