/*
 * A single static setter stores an AppointmentRecordPresenter2 in the fragment's presenter field.
 * Nothing else in the fragment is set by this class.
 */
package injector;

import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordTwo;

import app.presenter.AppointmentRecordPresenter2;

/**
 * Field setters for FrgParkAppointmengRecordTwo, called by app.di.FragmentComponent.
 */
public final class FrgParkAppointmengRecordTwoInjector {
    public static void injectPresenter(FrgParkAppointmengRecordTwo instance, AppointmentRecordPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
