/*
 * Wires an AppointmentAdapter and a BerthParkListPresenter into a ParkAppointmentListActivity. The
 * constructor keeps one provider per field, and injectMembers pulls a value from each and hands it
 * to the matching static setter, which assigns the activity's public field.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.AppointmentAdapter;
import app.presenter.BerthParkListPresenter;

/**
 * Field setters for ParkAppointmentListActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class ParkAppointmentListActivityInjector implements MembersInjector<ParkAppointmentListActivity> {
  private final Provider<AppointmentAdapter> adapterProvider;
  private final Provider<BerthParkListPresenter> presenterProvider;

  public ParkAppointmentListActivityInjector(
      Provider<AppointmentAdapter> adapterProvider,
      Provider<BerthParkListPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParkAppointmentListActivity instance) {
    // The adapter is requested and set before the presenter; if the presenter provider throws, the
    // activity keeps the adapter but gets no new presenter.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(ParkAppointmentListActivity instance, AppointmentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ParkAppointmentListActivity instance, BerthParkListPresenter presenter) {
    instance.presenter = presenter;
  }
}
