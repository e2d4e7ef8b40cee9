package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentResultActivity;

import app.presenter.AppointmentStatePresenter;

public final class ParkAppointmentResultActivityInjector implements c6.a_2<ParkAppointmentResultActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored without any check.
   */
  public static void injectField(ParkAppointmentResultActivity instance,
      AppointmentStatePresenter presenter) {
    instance.presenter = presenter;
  }
}
