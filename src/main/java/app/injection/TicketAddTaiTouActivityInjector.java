package app.injection;

import com.sysavex.rnting.ui.activity.TicketAddTaiTouActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.InvoicePresenter2;

/**
 * Field setters for TicketAddTaiTouActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class TicketAddTaiTouActivityInjector implements MembersInjector<TicketAddTaiTouActivity> {
  private final Provider<InvoicePresenter2> presenterProvider;

  public TicketAddTaiTouActivityInjector(Provider<InvoicePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TicketAddTaiTouActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketAddTaiTouActivity instance, InvoicePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
