/*
 * A static setter writes a CarInfoPresenter into the activity's presenter field, with no null
 * check and no other side effect.
 */
package injector;

import com.sysavex.rnting.ui.activity.ExamineActivity;

import app.presenter.CarInfoPresenter;

/**
 * Field setters for ExamineActivity, called by app.di.ActivityComponentImpl.
 */
public final class ExamineActivity_MembersInjector {
    public static void injectPresenter(ExamineActivity instance, CarInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
