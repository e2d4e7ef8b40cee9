/*
 * Sets the VipAreaCardPresenter of a CardInfoSelectMyActivity. injectMembers draws one value from
 * the provider given at construction and passes it to the static injectPresenter, which stores it
 * in the activity's public presenter field; calling injectMembers again replaces that field with
 * whatever the provider returns next.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.CardInfoSelectMyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.VipAreaCardPresenter;

/**
 * Field setters for CardInfoSelectMyActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CardInfoSelectMyActivityInjector implements MembersInjector<CardInfoSelectMyActivity> {
  private final Provider<VipAreaCardPresenter> presenterProvider;

  public CardInfoSelectMyActivityInjector(Provider<VipAreaCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardInfoSelectMyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardInfoSelectMyActivity instance, VipAreaCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
