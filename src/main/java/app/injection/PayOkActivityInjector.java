package app.injection;

import com.sysavex.rnting.ui.activity.PayOkActivity;

import app.presenter.ParkingRecordPresenter;

/**
 * Each method sets a single field, so calls can come in any order.
 */
public final class PayOkActivityInjector implements c6.a_2<PayOkActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(PayOkActivity instance, ParkingRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
