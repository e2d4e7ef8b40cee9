/*
 * Retry and finish signals, an error string, and the suggestion list as an ArrayList of
 * CustSuggestForAPP.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CustSuggestForAPP;

import java.util.ArrayList;

/**
 * What SuggestionPresenter shows on SuggestMyActivity.
 */
public interface SuggestListView extends BaseView {
    void onSuggestRetry();

    void onSuggestFinish();

    void showSuggestList(ArrayList<CustSuggestForAPP.DataBean> data);

    void error(String message);
}
