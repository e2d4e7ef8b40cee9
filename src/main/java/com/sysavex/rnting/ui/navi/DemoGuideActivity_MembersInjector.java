/*
 * Field injector for DemoGuideActivity. It keeps a FreeParkingPresenter provider, and each
 * injectMembers call takes one presenter from it and writes it into the activity's public
 * locationNotifyPresenter field.
 */
package com.sysavex.rnting.ui.navi;

import dagger.MembersInjector;

import app.presenter.FreeParkingPresenter;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DemoGuideActivity_MembersInjector implements MembersInjector<DemoGuideActivity> {
  private final Provider<FreeParkingPresenter> locationNotifyPresenterProvider;

  public DemoGuideActivity_MembersInjector(
      Provider<FreeParkingPresenter> locationNotifyPresenterProvider) {
    this.locationNotifyPresenterProvider = locationNotifyPresenterProvider;
  }

  public static MembersInjector<DemoGuideActivity> create(
      Provider<FreeParkingPresenter> locationNotifyPresenterProvider) {
    return new DemoGuideActivity_MembersInjector(locationNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(DemoGuideActivity instance) {
    injectLocationNotifyPresenter(instance, locationNotifyPresenterProvider.get());
  }

  public static void injectLocationNotifyPresenter(DemoGuideActivity instance,
      FreeParkingPresenter locationNotifyPresenter) {
    // The field is written directly, so it must stay non-private in DemoGuideActivity.
    instance.locationNotifyPresenter = locationNotifyPresenter;
  }
}
