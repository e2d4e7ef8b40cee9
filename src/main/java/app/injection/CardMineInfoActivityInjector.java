/*
 * Fills a CardMineInfoActivity with a VipCardPresenter2 and a ParkListAdapter. injectMembers
 * requests one value from each stored provider and routes it through a static setter, which
 * assigns the activity's public field directly. The setters take no provider, so they can be
 * called with ready-made values.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.CardMineInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.ParkListAdapter;
import app.presenter.VipCardPresenter2;

/**
 * Field setters for CardMineInfoActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CardMineInfoActivityInjector implements MembersInjector<CardMineInfoActivity> {
  private final Provider<VipCardPresenter2> presenterProvider;
  private final Provider<ParkListAdapter> adapterProvider;

  public CardMineInfoActivityInjector(
      Provider<VipCardPresenter2> presenterProvider,
      Provider<ParkListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CardMineInfoActivity instance) {
    // The presenter is set before the adapter provider is asked; an exception from the adapter
    // provider leaves only the presenter assigned.
    injectCardPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectCardPresenter(CardMineInfoActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CardMineInfoActivity instance, ParkListAdapter adapter) {
    instance.adapter = adapter;
  }
}
