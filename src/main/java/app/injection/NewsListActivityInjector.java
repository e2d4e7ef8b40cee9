package app.injection;

import com.sysavex.rnting.ui.activity.NewsListActivity;

import presenter.NewsListPresenter;

public final class NewsListActivityInjector implements c6.a_2<NewsListActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(NewsListActivity instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
