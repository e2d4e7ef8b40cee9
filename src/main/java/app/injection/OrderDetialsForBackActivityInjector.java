/*
 * Supplies an OrderDetialsForBackActivity with its OrderParkMsgPresenter: injectMembers takes one
 * value from the provider passed to the constructor and hands it to the static injectPresenter,
 * which writes the activity's public presenter field. Each call to injectMembers asks the provider
 * again rather than reusing a stored value.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.OrderDetialsForBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.OrderParkMsgPresenter;

/**
 * Field setters for OrderDetialsForBackActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class OrderDetialsForBackActivityInjector implements MembersInjector<OrderDetialsForBackActivity> {
  private final Provider<OrderParkMsgPresenter> presenterProvider;

  public OrderDetialsForBackActivityInjector(Provider<OrderParkMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetialsForBackActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderDetialsForBackActivity instance, OrderParkMsgPresenter presenter) {
    instance.presenter = presenter;
  }
}
