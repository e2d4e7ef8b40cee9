package app.injection;

import com.sysavex.rnting.ui.activity.PayOkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.ParkingRecordPresenter;

/**
 * Field setters for PayOkActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class PayOkActivityInjector implements MembersInjector<PayOkActivity> {
  private final Provider<ParkingRecordPresenter> presenterProvider;

  public PayOkActivityInjector(Provider<ParkingRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayOkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayOkActivity instance, ParkingRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
