/*
 * A static setter writes a CustomerSignaturePresenter into the activity's presenter field,
 * replacing any earlier value with no other side effect.
 */
package injector;

import com.sysavex.rnting.ui.activity.SignInActivity;

import app.presenter.CustomerSignaturePresenter;

/**
 * Field setters for SignInActivity, called by app.di.ActivityComponentImpl.
 */
public final class SignInActivity_MembersInjector {
    public static void injectPresenter(SignInActivity instance, CustomerSignaturePresenter presenter) {
        instance.presenter = presenter;
    }
}
