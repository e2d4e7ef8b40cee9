/*
 * Places the InvoiceInfoPresenter into the screen's presenter field by a direct write, replacing
 * whatever the field held before.
 */
package injector;

import com.sysavex.rnting.ui.activity.TicketTaiTouActivity;

import app.presenter.InvoiceInfoPresenter;

/**
 * Field setters for TicketTaiTouActivity, called by app.di.ActivityComponentImpl.
 */
public final class TicketTaiTouActivity_MembersInjector {
    public static void injectPresenter(TicketTaiTouActivity instance, InvoiceInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
