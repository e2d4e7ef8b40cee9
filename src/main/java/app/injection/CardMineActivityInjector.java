/*
 * Fills a CardMineActivity with a VipCardPresenter2 and a VipCardAdapter. The two providers come
 * in through the constructor, and injectMembers calls get on each and passes the result to a
 * static setter that assigns one public field. The component can therefore also call those setters
 * alone, with values it already holds.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.CardMineActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.VipCardAdapter;
import app.presenter.VipCardPresenter2;

/**
 * Field setters for CardMineActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CardMineActivityInjector implements MembersInjector<CardMineActivity> {
  private final Provider<VipCardPresenter2> presenterProvider;
  private final Provider<VipCardAdapter> adapterProvider;

  public CardMineActivityInjector(
      Provider<VipCardPresenter2> presenterProvider,
      Provider<VipCardAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CardMineActivity instance) {
    // The presenter is assigned before the adapter is requested from its provider.
    injectCardPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectCardPresenter(CardMineActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CardMineActivity instance, VipCardAdapter adapter) {
    instance.adapter = adapter;
  }
}
