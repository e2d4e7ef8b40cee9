/*
 * A static setter assigns a SimpleRequestPresenter to the activity's presenter field, overwriting
 * any presenter it already held.
 */
package injector;

import com.sysavex.rnting.ui.activity.SetPayPsdActivity;

import app.presenter.SimpleRequestPresenter;

/**
 * Field setters for SetPayPsdActivity, called by app.di.ActivityComponentImpl.
 */
public final class SetPayPsdActivity_MembersInjector {
    public static void injectPresenter(SetPayPsdActivity instance, SimpleRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
