/*
 * A single static setter writes a ParkingRecordPresenter2 into the fragment's presenter field,
 * overwriting any earlier value with nothing done to the old one.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBack;

import app.presenter.ParkingRecordPresenter2;

/**
 * Field setters for Frg_ParkRecordBack, called by app.di.FragmentComponent.
 */
public final class Frg_ParkRecordBackInjector {
    public static void injectPresenter(Frg_ParkRecordBack instance, ParkingRecordPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
