/*
 * Hands the InvoiceHistoryPresenter to the history screen by direct assignment; calling it twice
 * simply replaces the first presenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.TicketHistoryActivity;

import app.presenter.InvoiceHistoryPresenter;

/**
 * Field setters for TicketHistoryActivity, called by app.di.ActivityComponentImpl.
 */
public final class TicketHistoryActivity_MembersInjector {
    public static void injectPresenter(TicketHistoryActivity instance, InvoiceHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
