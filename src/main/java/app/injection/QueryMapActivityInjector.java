package app.injection;

import com.sysavex.rnting.ui.activity.QueryMapActivity;

import app.adapter.TabPagerAdapter2;

import app.presenter.LocationPresenter3;
import app.presenter.PoiMarkerPresenter;

/**
 * Each setter writes one distinct field, so calls can come in any order.
 */
public final class QueryMapActivityInjector implements c6.a_2<QueryMapActivity> {
  /**
   * Stores the TabPagerAdapter2 argument into the locationPresenter field, unchecked.
   */
  public static void injectFirstField(QueryMapActivity instance, TabPagerAdapter2 locationPresenter) {
    instance.locationPresenter = locationPresenter;
  }

  public static void injectSecondField(QueryMapActivity instance, LocationPresenter3 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the PoiMarkerPresenter into poiManager, unchecked.
   */
  public static void injectThirdField(QueryMapActivity instance, PoiMarkerPresenter poiManager) {
    instance.poiManager = poiManager;
  }
}
