/*
 * A single static setter assigns a FeedbackPresenter to the activity's presenter field, storing
 * the argument unchecked.
 */
package injector;

import com.sysavex.rnting.ui.activity.SuggestActivity;

import app.presenter.FeedbackPresenter;

/**
 * Field setters for SuggestActivity, called by app.di.ActivityComponentImpl.
 */
public final class SuggestActivity_MembersInjector {
    public static void injectPresenter(SuggestActivity instance, FeedbackPresenter presenter) {
        instance.presenter = presenter;
    }
}
