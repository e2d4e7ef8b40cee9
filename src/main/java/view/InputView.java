/*
 * Retry, finish and done signals, plus two string callbacks, one for errors and one for messages.
 */
package view;

import base.BaseView;

/**
 * What CarInfoPresenter shows on ExamineActivity.
 */
public interface InputView extends BaseView {
    void onInputRetry();

    void onInputFinish();

    void onInputDone();

    void error(String tips);

    void showInputMessage(String data);
}
