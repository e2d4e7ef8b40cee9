package com.sysavex.rnting.ui.navi;

import dagger.MembersInjector;

import presenter.LocationNotifyPresenter;

import s8.a_2;

/**
 * Dagger member injector for DemoGuideActivity; it assigns the presenter field from a provider.
 */
@SuppressWarnings("ALL")
public final class DemoGuideActivity_MembersInjector implements MembersInjector<DemoGuideActivity> {
  private final a_2<LocationNotifyPresenter> locationNotifyPresenterProvider;

  public DemoGuideActivity_MembersInjector(
      a_2<LocationNotifyPresenter> locationNotifyPresenterProvider) {
    this.locationNotifyPresenterProvider = locationNotifyPresenterProvider;
  }

  public static MembersInjector<DemoGuideActivity> create(
      a_2<LocationNotifyPresenter> locationNotifyPresenterProvider) {
    return new DemoGuideActivity_MembersInjector(locationNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(DemoGuideActivity instance) {
    // Each injectMembers call takes a value from the provider.
    injectLocationNotifyPresenter(instance, locationNotifyPresenterProvider.get());
  }

  public static void injectLocationNotifyPresenter(DemoGuideActivity instance,
      LocationNotifyPresenter locationNotifyPresenter) {
    // Writes the field directly, so the field must stay non-private and non-final.
    instance.locationNotifyPresenter = locationNotifyPresenter;
  }
}
