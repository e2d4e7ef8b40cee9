package app.injection;

import com.sysavex.rnting.ui.activity.TicketCommitActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.BasePresenter;

/**
 * Field setters for TicketCommitActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class TicketCommitActivityInjector implements MembersInjector<TicketCommitActivity> {
  private final Provider<BasePresenter> presenterProvider;

  public TicketCommitActivityInjector(Provider<BasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TicketCommitActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketCommitActivity instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }
}
