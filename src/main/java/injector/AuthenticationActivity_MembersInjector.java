/*
 * A single static setter stores an AccountPresenter2 in the activity's presenter field. The same
 * presenter type is also set on ResetPayPwdActivity and AccountdetailActivity.
 */
package injector;

import com.sysavex.rnting.ui.activity.AuthenticationActivity;

import app.presenter.AccountPresenter2;

/**
 * Field setters for AuthenticationActivity, called by app.di.ActivityComponentImpl.
 */
public final class AuthenticationActivity_MembersInjector {
    public static void injectPresenter(AuthenticationActivity instance, AccountPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
