package app.injection;

import com.sysavex.rnting.ui.activity.TicketCommitActivity;

import app.presenter.BasePresenter;

public final class TicketCommitActivityInjector implements c6.a_2<TicketCommitActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(TicketCommitActivity instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }
}
