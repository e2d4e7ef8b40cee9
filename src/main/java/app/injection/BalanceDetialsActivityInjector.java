/*
 * Gives a BalanceDetialsActivity its AccountDetailPresenter: injectMembers asks the stored
 * provider for one value and passes it to the static setter, which assigns the activity's public
 * presenter field with no null check, so a null from the provider is stored as is.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.BalanceDetialsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AccountDetailPresenter;

/**
 * Field setters for BalanceDetialsActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class BalanceDetialsActivityInjector implements MembersInjector<BalanceDetialsActivity> {
  private final Provider<AccountDetailPresenter> presenterProvider;

  public BalanceDetialsActivityInjector(Provider<AccountDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BalanceDetialsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BalanceDetialsActivity instance, AccountDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
