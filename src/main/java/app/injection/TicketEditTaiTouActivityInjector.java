package app.injection;

import com.sysavex.rnting.ui.activity.TicketEditTaiTouActivity;

import app.presenter.TicketEditTaiTouPresenter;

public final class TicketEditTaiTouActivityInjector implements c6.a_2<TicketEditTaiTouActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored without any check.
   */
  public static void injectField(TicketEditTaiTouActivity instance,
      TicketEditTaiTouPresenter presenter) {
    instance.presenter = presenter;
  }
}
