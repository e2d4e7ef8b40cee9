/*
 * A static setter assigns a CarQueryPresenter2 to the activity's presenter field, unlike
 * ParkRecordActivity, which keeps its presenter in recordPresenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.ParkRecordActivity2;

import app.presenter.CarQueryPresenter2;

/**
 * Field setters for ParkRecordActivity2, called by app.di.ActivityComponentImpl.
 */
public final class ParkRecordActivity2_MembersInjector {
    public static void injectPresenter(ParkRecordActivity2 instance, CarQueryPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
