/*
 * Gives a ParkAppointmentDetialsActivity an AppointmentPresenter2. injectMembers asks the stored
 * provider for a value on every call and routes it through the static injectPresenter, which
 * simply assigns the public presenter field, so callers that already hold a presenter can use the
 * static setter directly.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentDetialsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AppointmentPresenter2;

/**
 * Field setters for ParkAppointmentDetialsActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class ParkAppointmentDetialsActivityInjector implements MembersInjector<ParkAppointmentDetialsActivity> {
  private final Provider<AppointmentPresenter2> presenterProvider;

  public ParkAppointmentDetialsActivityInjector(Provider<AppointmentPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParkAppointmentDetialsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkAppointmentDetialsActivity instance, AppointmentPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
