package app.injection;

import com.sysavex.rnting.ui.activity.RemovePayETCActivity;

import app.presenter.ApiRequestPresenter;

public final class RemovePayETCActivityInjector implements c6.a_2<RemovePayETCActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(RemovePayETCActivity instance, ApiRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
