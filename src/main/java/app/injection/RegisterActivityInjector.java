package app.injection;

import com.sysavex.rnting.ui.activity.RegisterActivity;

import app.presenter.LoginPresenter;

public final class RegisterActivityInjector implements c6.a_2<RegisterActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(RegisterActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
