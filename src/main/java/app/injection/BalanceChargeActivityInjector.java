/*
 * Supplies a BalanceChargeActivity with an OrderPresenter2 and a ChargePriceAdapter. The
 * constructor keeps the two providers, and injectMembers takes one value from each and routes it
 * through the matching static setter. That setter writes the activity's field directly, so those
 * fields must be public and non-final, because the activity sits in another package.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.BalanceChargeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.ChargePriceAdapter;
import app.presenter.OrderPresenter2;

/**
 * Field setters for BalanceChargeActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class BalanceChargeActivityInjector implements MembersInjector<BalanceChargeActivity> {
  private final Provider<OrderPresenter2> presenterProvider;
  private final Provider<ChargePriceAdapter> priceAdapterProvider;

  public BalanceChargeActivityInjector(
      Provider<OrderPresenter2> presenterProvider,
      Provider<ChargePriceAdapter> priceAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.priceAdapterProvider = priceAdapterProvider;
  }

  @Override
  public void injectMembers(BalanceChargeActivity instance) {
    // The presenter is fetched and set before the adapter; if a provider throws, any field set
    // earlier stays set.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, priceAdapterProvider.get());
  }

  public static void injectPresenter(BalanceChargeActivity instance, OrderPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BalanceChargeActivity instance, ChargePriceAdapter priceAdapter) {
    instance.priceAdapter = priceAdapter;
  }
}
