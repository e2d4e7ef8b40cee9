package app.injection;

import com.sysavex.rnting.ui.activity.MyInfoActivity;

import app.presenter.AccountPresenter;

public final class MyInfoActivityInjector implements c6.a_2<MyInfoActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(MyInfoActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
