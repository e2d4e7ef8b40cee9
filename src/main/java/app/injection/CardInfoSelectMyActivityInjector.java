package app.injection;

import com.sysavex.rnting.ui.activity.CardInfoSelectMyActivity;

import app.presenter.VipAreaCardPresenter;

public final class CardInfoSelectMyActivityInjector implements c6.a_2<CardInfoSelectMyActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(CardInfoSelectMyActivity instance, VipAreaCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
