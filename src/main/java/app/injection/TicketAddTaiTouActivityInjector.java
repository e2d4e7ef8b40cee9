package app.injection;

import com.sysavex.rnting.ui.activity.TicketAddTaiTouActivity;

import app.presenter.InvoicePresenter2;

public final class TicketAddTaiTouActivityInjector implements c6.a_2<TicketAddTaiTouActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(TicketAddTaiTouActivity instance, InvoicePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
