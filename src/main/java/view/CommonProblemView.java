/*
 * Problem list contract: an ArrayList of CommonProblemBean.QuestBean items, an error message, and
 * finish and retry signals, all void.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CommonProblemBean;

import java.util.ArrayList;

/**
 * What CommonProblemPresenter shows on ServiceQuestionActivity, CommonQuestionActivity.
 */
public interface CommonProblemView extends BaseView {
    void onCommonProblemFinish();

    void showCommonProblems(ArrayList<CommonProblemBean.QuestBean> data);

    void error(String message);

    void onCommonProblemRetry();
}
