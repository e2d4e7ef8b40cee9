/*
 * A static setter places a CommonProblemPresenter into the activity's presenter field.
 * ServiceQuestionActivity receives the same presenter type through its own setter.
 */
package injector;

import com.sysavex.rnting.ui.activity.CommonQuestionActivity;

import app.presenter.CommonProblemPresenter;

/**
 * Field setters for CommonQuestionActivity, called by app.di.ActivityComponentImpl.
 */
public final class CommonQuestionActivity_MembersInjector {
    public static void injectPresenter(CommonQuestionActivity instance, CommonProblemPresenter presenter) {
        instance.presenter = presenter;
    }
}
