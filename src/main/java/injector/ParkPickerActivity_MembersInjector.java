/*
 * A single static setter puts a ParkListPresenter into the activity's presenter field. The
 * argument is stored unchecked and replaces any prior one.
 */
package injector;

import com.sysavex.rnting.ui.activity.ParkPickerActivity;

import app.presenter.ParkListPresenter;

/**
 * Field setters for ParkPickerActivity, called by app.di.ActivityComponentImpl.
 */
public final class ParkPickerActivity_MembersInjector {
    public static void injectPresenter(ParkPickerActivity instance, ParkListPresenter presenter) {
        instance.presenter = presenter;
    }
}
