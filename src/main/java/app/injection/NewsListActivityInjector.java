package app.injection;

import com.sysavex.rnting.ui.activity.NewsListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.NewsPresenter;

/**
 * Field setters for NewsListActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class NewsListActivityInjector implements MembersInjector<NewsListActivity> {
  private final Provider<NewsPresenter> presenterProvider;

  public NewsListActivityInjector(Provider<NewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewsListActivity instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
