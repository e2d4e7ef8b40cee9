/*
 * A static setter assigns a LoginPresenter3 to the activity's presenter field, overwriting
 * whatever was there.
 */
package injector;

import com.sysavex.rnting.ui.activity.LoginActivity;

import app.presenter.LoginPresenter3;

/**
 * Field setters for LoginActivity, called by app.di.ActivityComponentImpl.
 */
public final class LoginActivity_MembersInjector {
    public static void injectPresenter(LoginActivity instance, LoginPresenter3 presenter) {
        instance.presenter = presenter;
    }
}
