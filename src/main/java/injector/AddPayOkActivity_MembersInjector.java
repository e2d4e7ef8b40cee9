/*
 * A single static method writes an EtcTicketPresenter into the activity's presenter field; a
 * second call replaces the first value.
 */
package injector;

import com.sysavex.rnting.ui.activity.AddPayOkActivity;

import app.presenter.EtcTicketPresenter;

/**
 * Field setters for AddPayOkActivity, called by app.di.ActivityComponentImpl.
 */
public final class AddPayOkActivity_MembersInjector {
    public static void injectPresenter(AddPayOkActivity instance, EtcTicketPresenter presenter) {
        instance.presenter = presenter;
    }
}
