/*
 * Injects an AppointmentStatePresenter into a ParkAppointmentResultActivity. The single provider
 * arrives through the constructor, and injectMembers forwards its value to the static
 * injectPresenter, which assigns the activity's public presenter field. Nothing is cached here, so
 * every injectMembers call goes back to the provider.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.ParkAppointmentResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AppointmentStatePresenter;

/**
 * Field setters for ParkAppointmentResultActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class ParkAppointmentResultActivityInjector implements MembersInjector<ParkAppointmentResultActivity> {
  private final Provider<AppointmentStatePresenter> presenterProvider;

  public ParkAppointmentResultActivityInjector(
      Provider<AppointmentStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParkAppointmentResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkAppointmentResultActivity instance, AppointmentStatePresenter presenter) {
    instance.presenter = presenter;
  }
}
