package app.injection;

import com.sysavex.rnting.ui.activity.BalanceDetialsActivity;

import app.presenter.AccountDetailPresenter;

public final class BalanceDetialsActivityInjector implements c6.a_2<BalanceDetialsActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(BalanceDetialsActivity instance, AccountDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
