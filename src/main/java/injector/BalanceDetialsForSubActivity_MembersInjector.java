/*
 * A single static setter assigns an AccountRecordPresenter to the activity's presenter field.
 * Nothing is validated, so a null argument leaves the field null.
 */
package injector;

import com.sysavex.rnting.ui.activity.BalanceDetialsForSubActivity;

import app.presenter.AccountRecordPresenter;

/**
 * Field setters for BalanceDetialsForSubActivity, called by app.di.ActivityComponentImpl.
 */
public final class BalanceDetialsForSubActivity_MembersInjector {
    public static void injectPresenter(BalanceDetialsForSubActivity instance, AccountRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
