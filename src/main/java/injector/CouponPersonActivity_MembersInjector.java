/*
 * A single static setter stores a ParkingPaymentPresenter in the activity's presenter field,
 * replacing any value it held before.
 */
package injector;

import com.sysavex.rnting.ui.activity.CouponPersonActivity;

import app.presenter.ParkingPaymentPresenter;

/**
 * Field setters for CouponPersonActivity, called by app.di.ActivityComponentImpl.
 */
public final class CouponPersonActivity_MembersInjector {
    public static void injectPresenter(CouponPersonActivity instance, ParkingPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
