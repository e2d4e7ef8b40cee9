package app.injection;

import com.sysavex.rnting.ui.activity.CardMineActivity;

import app.adapter.VipCardAdapter;

import app.presenter.VipCardPresenter2;

/**
 * Two setters on distinct fields; call order does not matter.
 */
public final class CardMineActivityInjector implements c6.a_2<CardMineActivity> {
  /**
   * Stores the adapter; null is stored as is.
   */
  public static void injectFirstField(CardMineActivity instance, VipCardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecondField(CardMineActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
