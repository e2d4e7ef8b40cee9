package app.injection;

import com.sysavex.rnting.ui.activity.MyInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AccountPresenter;

/**
 * Field setters for MyInfoActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class MyInfoActivityInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public MyInfoActivityInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyInfoActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
