/*
 * Assigns the InvoiceSubmitPresenter to the activity's invoiceCommitPresenter field; the field is
 * written by name, so renaming it breaks this setter at compile time.
 */
package injector;

import com.sysavex.rnting.ui.activity.TicketSelectCommitActivity;

import app.presenter.InvoiceSubmitPresenter;

/**
 * Field setters for TicketSelectCommitActivity, called by app.di.ActivityComponentImpl.
 */
public final class TicketSelectCommitActivity_MembersInjector {
    public static void injectPresenter(TicketSelectCommitActivity instance, InvoiceSubmitPresenter invoiceCommitPresenter) {
        instance.invoiceCommitPresenter = invoiceCommitPresenter;
    }
}
