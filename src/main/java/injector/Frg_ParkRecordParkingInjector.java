/*
 * A single static setter assigns a CouponPaymentPresenter to the fragment's parkingPresenter
 * field. The argument is stored as passed and replaces any earlier one.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParking;

import app.presenter.CouponPaymentPresenter;

/**
 * Field setters for Frg_ParkRecordParking, called by app.di.FragmentComponent.
 */
public final class Frg_ParkRecordParkingInjector {
    public static void injectPresenter(Frg_ParkRecordParking instance, CouponPaymentPresenter parkingPresenter) {
        instance.parkingPresenter = parkingPresenter;
    }
}
