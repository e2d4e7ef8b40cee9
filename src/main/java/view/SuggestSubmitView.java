/*
 * Retry and finish signals, an error string, and the whole SuggestResponse rather than an inner
 * data bean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.SuggestResponse;

/**
 * What SuggestPresenter2 shows on the suggestion screen.
 */
public interface SuggestSubmitView extends BaseView {
    void onSuggestSubmitRetry();

    void onSuggestSubmitFinish();

    void showSuggestSubmitResult(SuggestResponse result);

    void error(String message);
}
