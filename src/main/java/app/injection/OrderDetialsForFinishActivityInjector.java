package app.injection;

import com.sysavex.rnting.ui.activity.OrderDetialsForFinishActivity;

import app.presenter.OrderParkMsgPresenter;

public final class OrderDetialsForFinishActivityInjector implements c6.a_2<OrderDetialsForFinishActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored without any check.
   */
  public static void injectField(OrderDetialsForFinishActivity instance,
      OrderParkMsgPresenter presenter) {
    instance.presenter = presenter;
  }
}
