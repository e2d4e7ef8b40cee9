/*
 * Wires a LocationPresenter3, a PoiMarkerPresenter and a TabPagerAdapter2 into a QueryMapActivity.
 * Each has its own provider stored by the constructor. injectMembers fetches from the three in
 * turn and hands each value to a static setter that assigns one public field of the activity.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.QueryMapActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.TabPagerAdapter2;
import app.presenter.LocationPresenter3;
import app.presenter.PoiMarkerPresenter;

/**
 * Field setters for QueryMapActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class QueryMapActivityInjector implements MembersInjector<QueryMapActivity> {
  private final Provider<LocationPresenter3> presenterProvider;
  private final Provider<PoiMarkerPresenter> poiManagerProvider;
  private final Provider<TabPagerAdapter2> tabPagerAdapterProvider;

  public QueryMapActivityInjector(
      Provider<LocationPresenter3> presenterProvider,
      Provider<PoiMarkerPresenter> poiManagerProvider,
      Provider<TabPagerAdapter2> tabPagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.poiManagerProvider = poiManagerProvider;
    this.tabPagerAdapterProvider = tabPagerAdapterProvider;
  }

  @Override
  public void injectMembers(QueryMapActivity instance) {
    // The assignment order is presenter, poiManager, then tabPagerAdapter; an exception from a
    // later provider leaves the earlier fields set.
    injectMapPresenter(instance, presenterProvider.get());
    injectQueryMapPresenter(instance, poiManagerProvider.get());
    injectAdapter(instance, tabPagerAdapterProvider.get());
  }

  public static void injectMapPresenter(QueryMapActivity instance, LocationPresenter3 presenter) {
    instance.presenter = presenter;
  }

  /**
   * This setter writes the poiManager field with the PoiMarkerPresenter taken from
   * poiManagerProvider.
   */
  public static void injectQueryMapPresenter(QueryMapActivity instance, PoiMarkerPresenter poiManager) {
    instance.poiManager = poiManager;
  }

  public static void injectAdapter(QueryMapActivity instance, TabPagerAdapter2 tabPagerAdapter) {
    instance.tabPagerAdapter = tabPagerAdapter;
  }
}
