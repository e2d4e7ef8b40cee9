/*
 * A static setter puts a CarParkingRecordPresenter into the fragment's presenter field. No
 * validation happens, so the caller decides what the fragment uses.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBackForScan;

import app.presenter.CarParkingRecordPresenter;

/**
 * Field setters for Frg_ParkRecordBackForScan, called by app.di.FragmentComponent.
 */
public final class Frg_ParkRecordBackForScanInjector {
    public static void injectPresenter(Frg_ParkRecordBackForScan instance, CarParkingRecordPresenter presenter) {
        instance.presenter = presenter;
    }
}
