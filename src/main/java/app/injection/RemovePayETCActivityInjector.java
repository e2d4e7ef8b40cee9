package app.injection;

import com.sysavex.rnting.ui.activity.RemovePayETCActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.ApiRequestPresenter;

/**
 * Field setters for RemovePayETCActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class RemovePayETCActivityInjector implements MembersInjector<RemovePayETCActivity> {
  private final Provider<ApiRequestPresenter> presenterProvider;

  public RemovePayETCActivityInjector(Provider<ApiRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemovePayETCActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemovePayETCActivity instance, ApiRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
