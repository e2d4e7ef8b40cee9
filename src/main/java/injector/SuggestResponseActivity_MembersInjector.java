/*
 * Copies the component's SuggestPresenter directly into the activity field; nothing is checked, so
 * a null presenter is stored as is.
 */
package injector;

import com.sysavex.rnting.ui.activity.SuggestResponseActivity;

import app.presenter.SuggestPresenter;

/**
 * Field setters for SuggestResponseActivity, called by app.di.ActivityComponentImpl.
 */
public final class SuggestResponseActivity_MembersInjector {
    public static void injectPresenter(SuggestResponseActivity instance, SuggestPresenter presenter) {
        instance.presenter = presenter;
    }
}
