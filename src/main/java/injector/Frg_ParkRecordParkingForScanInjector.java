/*
 * A static setter writes a ParkingRecordPresenter3 into the fragment's scanPresenter field, not a
 * field called presenter, so code in the fragment refers to it by that name.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParkingForScan;

import app.presenter.ParkingRecordPresenter3;

/**
 * Field setters for Frg_ParkRecordParkingForScan, called by app.di.FragmentComponent.
 */
public final class Frg_ParkRecordParkingForScanInjector {
    public static void injectPresenter(Frg_ParkRecordParkingForScan instance, ParkingRecordPresenter3 scanPresenter) {
        instance.scanPresenter = scanPresenter;
    }
}
