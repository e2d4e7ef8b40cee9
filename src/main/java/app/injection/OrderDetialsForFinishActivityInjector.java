/*
 * Supplies an OrderDetialsForFinishActivity with an OrderParkMsgPresenter, the same presenter type
 * that OrderDetialsForBackActivityInjector injects. The constructor keeps the provider, and
 * injectMembers fetches a value and passes it to the static injectPresenter, which assigns the
 * activity's public presenter field without any checks.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.OrderDetialsForFinishActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.OrderParkMsgPresenter;

/**
 * Field setters for OrderDetialsForFinishActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class OrderDetialsForFinishActivityInjector implements MembersInjector<OrderDetialsForFinishActivity> {
  private final Provider<OrderParkMsgPresenter> presenterProvider;

  public OrderDetialsForFinishActivityInjector(Provider<OrderParkMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetialsForFinishActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderDetialsForFinishActivity instance, OrderParkMsgPresenter presenter) {
    instance.presenter = presenter;
  }
}
