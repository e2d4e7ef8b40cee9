/*
 * A static setter writes a ParkMiscPresenter into the activity's presenter field. A null argument
 * is stored as is, and later calls replace it.
 */
package injector;

import com.sysavex.rnting.ui.activity.ParkReportActivity;

import app.presenter.ParkMiscPresenter;

/**
 * Field setters for ParkReportActivity, called by app.di.ActivityComponentImpl.
 */
public final class ParkReportActivity_MembersInjector {
    public static void injectPresenter(ParkReportActivity instance, ParkMiscPresenter presenter) {
        instance.presenter = presenter;
    }
}
