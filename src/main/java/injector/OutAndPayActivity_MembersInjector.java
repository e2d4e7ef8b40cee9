/*
 * A static setter assigns a PaymentPresenter2 to the activity's presenter field, with no check and
 * no other effect.
 */
package injector;

import com.sysavex.rnting.ui.activity.OutAndPayActivity;

import app.presenter.PaymentPresenter2;

/**
 * Field setters for OutAndPayActivity, called by app.di.ActivityComponentImpl.
 */
public final class OutAndPayActivity_MembersInjector {
    public static void injectPresenter(OutAndPayActivity instance, PaymentPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
