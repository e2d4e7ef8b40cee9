/*
 * A single static setter assigns an AccountPresenter2 to the activity's presenter field, the same
 * presenter type that AuthenticationActivity and AccountdetailActivity receive.
 */
package injector;

import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;

import app.presenter.AccountPresenter2;

/**
 * Field setters for ResetPayPwdActivity, called by app.di.ActivityComponentImpl.
 */
public final class ResetPayPwdActivity_MembersInjector {
    public static void injectPresenter(ResetPayPwdActivity instance, AccountPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
