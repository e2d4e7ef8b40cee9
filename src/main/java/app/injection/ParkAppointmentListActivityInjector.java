package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentListActivity;

import app.adapter.AppointmentAdapter;

import app.presenter.BerthParkListPresenter;

/**
 * Two setters on distinct fields; call order does not affect the result.
 */
public final class ParkAppointmentListActivityInjector implements c6.a_2<ParkAppointmentListActivity> {
  /**
   * Stores the adapter; null is stored as is.
   */
  public static void injectFirstField(ParkAppointmentListActivity instance,
      AppointmentAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the BerthParkListPresenter; null is stored as is.
   */
  public static void injectSecondField(ParkAppointmentListActivity instance,
      BerthParkListPresenter presenter) {
    instance.presenter = presenter;
  }
}
