/*
 * Gives a TicketEditTaiTouActivity its TicketEditTaiTouPresenter. injectMembers asks the provider
 * held since construction for a value and hands it to the static injectPresenter, which assigns
 * the activity's public presenter field. The static form lets a caller that already holds a
 * presenter set it without a provider.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.TicketEditTaiTouActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.TicketEditTaiTouPresenter;

/**
 * Field setters for TicketEditTaiTouActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class TicketEditTaiTouActivityInjector implements MembersInjector<TicketEditTaiTouActivity> {
  private final Provider<TicketEditTaiTouPresenter> presenterProvider;

  public TicketEditTaiTouActivityInjector(Provider<TicketEditTaiTouPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TicketEditTaiTouActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketEditTaiTouActivity instance, TicketEditTaiTouPresenter presenter) {
    instance.presenter = presenter;
  }
}
