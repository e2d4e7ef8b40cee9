/*
 * Suggestion detail contract: retry, finish and empty signals, an error string, and the detail
 * items as an ArrayList of CCustSuggestDetail.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CCustSuggestDetail;

import java.util.ArrayList;

/**
 * What SuggestPresenter shows on the suggestion detail screen.
 */
public interface SuggestDetailView extends BaseView {
    void onSuggestDetailRetry();

    void onSuggestDetailFinish();

    void error(String message);

    void showSuggestDetailList(ArrayList<CCustSuggestDetail.DataBean> details);

    void onSuggestDetailEmpty();
}
