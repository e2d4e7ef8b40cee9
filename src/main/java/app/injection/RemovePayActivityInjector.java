package app.injection;

import com.sysavex.rnting.ui.activity.RemovePayActivity;

import app.presenter.ParkingActionPresenter;

public final class RemovePayActivityInjector implements c6.a_2<RemovePayActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(RemovePayActivity instance, ParkingActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
