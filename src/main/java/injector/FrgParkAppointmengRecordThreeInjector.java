/*
 * A static setter writes an AppointmentRecordPresenter into the fragment's presenter field. The
 * value is kept as given and overrides any earlier assignment.
 */
package injector;

import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordThree;

import app.presenter.AppointmentRecordPresenter;

/**
 * Field setters for FrgParkAppointmengRecordThree, called by app.di.FragmentComponent.
 */
public final class FrgParkAppointmengRecordThreeInjector {
    public static void injectPresenter(FrgParkAppointmengRecordThree instance, AppointmentRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
