/*
 * Assigns the given presenter straight into the screen's presenter field, which must stay public
 * because this class sits in another package.
 */
package injector;

import com.sysavex.rnting.ui.activity.SuggestMyActivity;

import app.presenter.SuggestionPresenter;

/**
 * Field setters for SuggestMyActivity, called by app.di.ActivityComponentImpl.
 */
public final class SuggestMyActivity_MembersInjector {
    public static void injectPresenter(SuggestMyActivity instance, SuggestionPresenter presenter) {
        instance.presenter = presenter;
    }
}
