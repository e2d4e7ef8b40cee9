/*
 * A static setter writes a CommonProblemPresenter into the activity's presenter field. Nothing is
 * validated, and a second call replaces the first presenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.ServiceQuestionActivity;

import app.presenter.CommonProblemPresenter;

/**
 * Field setters for ServiceQuestionActivity, called by app.di.ActivityComponentImpl.
 */
public final class ServiceQuestionActivity_MembersInjector {
    public static void injectPresenter(ServiceQuestionActivity instance, CommonProblemPresenter presenter) {
        instance.presenter = presenter;
    }
}
