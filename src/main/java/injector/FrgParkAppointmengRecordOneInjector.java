/*
 * A static setter places an AppointmentPresenter3 into the fragment's presenter field. Each
 * sibling record fragment receives a different presenter type through its own setter.
 */
package injector;

import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordOne;

import app.presenter.AppointmentPresenter3;

/**
 * Field setters for FrgParkAppointmengRecordOne, called by app.di.FragmentComponent.
 */
public final class FrgParkAppointmengRecordOneInjector {
    public static void injectPresenter(FrgParkAppointmengRecordOne instance, AppointmentPresenter3 presenter) {
        instance.presenter = presenter;
    }
}
