package app.injection;

import com.sysavex.rnting.ui.activity.CardMineInfoActivity;

import app.adapter.ParkListAdapter;

import app.presenter.VipCardPresenter2;

/**
 * Two setters on distinct fields; call order does not matter.
 */
public final class CardMineInfoActivityInjector implements c6.a_2<CardMineInfoActivity> {
  /**
   * Stores the adapter; null is stored as is.
   */
  public static void injectFirstField(CardMineInfoActivity instance, ParkListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecondField(CardMineInfoActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
