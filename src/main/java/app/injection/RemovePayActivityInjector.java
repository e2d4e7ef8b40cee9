package app.injection;

import com.sysavex.rnting.ui.activity.RemovePayActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.ParkingActionPresenter;

/**
 * Field setters for RemovePayActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class RemovePayActivityInjector implements MembersInjector<RemovePayActivity> {
  private final Provider<ParkingActionPresenter> presenterProvider;

  public RemovePayActivityInjector(Provider<ParkingActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemovePayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemovePayActivity instance, ParkingActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
