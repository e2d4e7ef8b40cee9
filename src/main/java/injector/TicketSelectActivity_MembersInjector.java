/*
 * Here the target field is invoicePresenter, not presenter; the method assigns the
 * InvoicePresenter to it with no further logic.
 */
package injector;

import com.sysavex.rnting.ui.activity.TicketSelectActivity;

import app.presenter.InvoicePresenter;

/**
 * Field setters for TicketSelectActivity, called by app.di.ActivityComponentImpl.
 */
public final class TicketSelectActivity_MembersInjector {
    public static void injectPresenter(TicketSelectActivity instance, InvoicePresenter invoicePresenter) {
        instance.invoicePresenter = invoicePresenter;
    }
}
