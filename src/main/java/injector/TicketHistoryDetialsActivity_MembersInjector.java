/*
 * Stores an AppointmentPresenter in the details screen's presenter field, so the field's type must
 * match and it must be public across packages.
 */
package injector;

import com.sysavex.rnting.ui.activity.TicketHistoryDetialsActivity;

import app.presenter.AppointmentPresenter;

/**
 * Field setters for TicketHistoryDetialsActivity, called by app.di.ActivityComponentImpl.
 */
public final class TicketHistoryDetialsActivity_MembersInjector {
    public static void injectPresenter(TicketHistoryDetialsActivity instance, AppointmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
