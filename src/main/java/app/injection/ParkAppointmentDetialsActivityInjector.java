package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentDetialsActivity;

import app.presenter.AppointmentPresenter2;

public final class ParkAppointmentDetialsActivityInjector implements c6.a_2<ParkAppointmentDetialsActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored without any check.
   */
  public static void injectField(ParkAppointmentDetialsActivity instance,
      AppointmentPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
