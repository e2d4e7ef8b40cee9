/*
 * Sets the activity's presenter field to the SuggestPresenter2 passed in, overwriting any value
 * already there, with no other side effect.
 */
package injector;

import com.sysavex.rnting.ui.activity.SuggestTypeActivity;

import app.presenter.SuggestPresenter2;

/**
 * Field setters for SuggestTypeActivity, called by app.di.ActivityComponentImpl.
 */
public final class SuggestTypeActivity_MembersInjector {
    public static void injectPresenter(SuggestTypeActivity instance, SuggestPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
