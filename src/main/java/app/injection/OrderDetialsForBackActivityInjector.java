package app.injection;

import com.sysavex.rnting.ui.activity.OrderDetialsForBackActivity;

import app.presenter.OrderParkMsgPresenter;

public final class OrderDetialsForBackActivityInjector implements c6.a_2<OrderDetialsForBackActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored without any check.
   */
  public static void injectField(OrderDetialsForBackActivity instance,
      OrderParkMsgPresenter presenter) {
    instance.presenter = presenter;
  }
}
