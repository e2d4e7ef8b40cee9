package app.injection;

import com.sysavex.rnting.ui.activity.BalanceChargeActivity;

import app.adapter.ChargePriceAdapter;

import app.presenter.OrderPresenter2;

/**
 * Two setters on distinct fields; call order does not matter.
 */
public final class BalanceChargeActivityInjector implements c6.a_2<BalanceChargeActivity> {
  /**
   * Stores the price adapter; null is stored as is.
   */
  public static void injectFirstField(BalanceChargeActivity instance,
      ChargePriceAdapter priceAdapter) {
    instance.priceAdapter = priceAdapter;
  }

  /**
   * Stores the OrderPresenter2; null is stored as is.
   */
  public static void injectSecondField(BalanceChargeActivity instance, OrderPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
