/*
 * Assigns the given presenter straight to PoiSearchActivity's field, which must be visible within
 * the package.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PoiPresenter;

/**
 * Field setters for PoiSearchActivity, called by app.di.ActivityComponentImpl.
 */
public final class PoiSearchActivity_MembersInjector {
    public static void injectPoiPresenter(PoiSearchActivity instance, PoiPresenter poiPresenter) {
        instance.poiPresenter = poiPresenter;
    }
}
