/*
 * Assigns each injected presenter directly to a public field of NaviForParkActivity, so those
 * fields have to stay reachable from this class for injection to work.
 */
package com.sysavex.rnting.ui.navi;

import app.presenter.FreeParkingPresenter;
import app.presenter.LocationPresenter2;

/**
 * Field setters for NaviForParkActivity, called by app.di.NaviForParkActivityComponent.
 */
public final class NaviForParkActivity_MembersInjector {
    public static void injectLocationOnPresenter(NaviForParkActivity instance, LocationPresenter2 locationOnPresenter) {
        instance.locationOnPresenter = locationOnPresenter;
    }

    public static void injectLocationNotifyPresenter(NaviForParkActivity instance, FreeParkingPresenter locationNotifyPresenter) {
        instance.locationNotifyPresenter = locationNotifyPresenter;
    }
}
