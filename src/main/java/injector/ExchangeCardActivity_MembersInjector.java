/*
 * A static setter assigns a RechargePresenter to the activity's presenter field. The argument is
 * stored exactly as passed, null included.
 */
package injector;

import com.sysavex.rnting.ui.activity.ExchangeCardActivity;

import app.presenter.RechargePresenter;

/**
 * Field setters for ExchangeCardActivity, called by app.di.ActivityComponentImpl.
 */
public final class ExchangeCardActivity_MembersInjector {
    public static void injectPresenter(ExchangeCardActivity instance, RechargePresenter presenter) {
        instance.presenter = presenter;
    }
}
