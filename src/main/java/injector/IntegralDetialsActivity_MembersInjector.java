/*
 * A static setter stores an AccountDetailPresenter in the activity's presenter field. Nothing is
 * checked, so a null argument leaves the field null.
 */
package injector;

import com.sysavex.rnting.ui.activity.IntegralDetialsActivity;

import app.presenter.AccountDetailPresenter;

/**
 * Field setters for IntegralDetialsActivity, called by app.di.ActivityComponentImpl.
 */
public final class IntegralDetialsActivity_MembersInjector {
    public static void injectPresenter(IntegralDetialsActivity instance, AccountDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
