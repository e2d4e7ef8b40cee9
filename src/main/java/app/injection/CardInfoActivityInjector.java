package app.injection;

import com.sysavex.rnting.ui.activity.CardInfoActivity;

import app.presenter.VipCardPresenter2;

public final class CardInfoActivityInjector implements c6.a_2<CardInfoActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(CardInfoActivity instance, VipCardPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
