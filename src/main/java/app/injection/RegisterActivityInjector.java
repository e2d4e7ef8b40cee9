package app.injection;

import com.sysavex.rnting.ui.activity.RegisterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.LoginPresenter;

/**
 * Field setters for RegisterActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public RegisterActivityInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
