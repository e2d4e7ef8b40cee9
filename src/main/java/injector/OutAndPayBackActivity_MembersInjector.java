/*
 * A static setter stores a PayPresenter2 in the activity's presenter field, replacing any earlier
 * value with nothing done to the old one.
 */
package injector;

import com.sysavex.rnting.ui.activity.OutAndPayBackActivity;

import app.presenter.PayPresenter2;

/**
 * Field setters for OutAndPayBackActivity, called by app.di.ActivityComponentImpl.
 */
public final class OutAndPayBackActivity_MembersInjector {
    public static void injectPresenter(OutAndPayBackActivity instance, PayPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
