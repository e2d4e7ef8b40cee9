/*
 * A static setter puts a TicketPresenter into the activity's presenter field; a repeated call
 * keeps only the most recent presenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.GetTicketActivityNew;

import app.presenter.TicketPresenter;

/**
 * Field setters for GetTicketActivityNew, called by app.di.ActivityComponentImpl.
 */
public final class GetTicketActivityNew_MembersInjector {
    public static void injectPresenter(GetTicketActivityNew instance, TicketPresenter presenter) {
        instance.presenter = presenter;
    }
}
