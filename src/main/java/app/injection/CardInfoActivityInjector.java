package app.injection;

import com.sysavex.rnting.ui.activity.CardInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.VipCardPresenter2;

/**
 * Field setters for CardInfoActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CardInfoActivityInjector implements MembersInjector<CardInfoActivity> {
  private final Provider<VipCardPresenter2> presenterProvider;

  public CardInfoActivityInjector(Provider<VipCardPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CardInfoActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
