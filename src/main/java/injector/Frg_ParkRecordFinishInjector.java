/*
 * A static setter for Frg_ParkRecordFinsh stores a ParkingOrderPresenter in its presenter field,
 * replacing the previous value.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_ParkRecordFinsh;

import app.presenter.ParkingOrderPresenter;

/**
 * Field setters for Frg_ParkRecordFinsh, called by app.di.FragmentComponent.
 */
public final class Frg_ParkRecordFinishInjector {
    public static void injectPresenter(Frg_ParkRecordFinsh instance, ParkingOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
