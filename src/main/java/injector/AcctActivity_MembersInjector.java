/*
 * A single static setter writes an AcctNoSecretPresenter into the activity's presenter field,
 * replacing any value already there.
 */
package injector;

import com.sysavex.rnting.ui.activity.AcctActivity;

import app.presenter.AcctNoSecretPresenter;

/**
 * Field setters for AcctActivity, called by app.di.ActivityComponentImpl.
 */
public final class AcctActivity_MembersInjector {
    public static void injectPresenter(AcctActivity instance, AcctNoSecretPresenter presenter) {
        instance.presenter = presenter;
    }
}
