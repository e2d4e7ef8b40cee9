/*
 * A static setter assigns a VerifyCodePresenter to the activity's presenter field. The value is
 * stored as passed, with no check, and overrides any earlier one.
 */
package injector;

import com.sysavex.rnting.ui.activity.AddPayETCForFirstActivity;

import app.presenter.VerifyCodePresenter;

/**
 * Field setters for AddPayETCForFirstActivity, called by app.di.ActivityComponentImpl.
 */
public final class AddPayETCForFirstActivity_MembersInjector {
    public static void injectPresenter(AddPayETCForFirstActivity instance, VerifyCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
