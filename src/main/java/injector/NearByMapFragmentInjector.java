/*
 * Two static setters write a LocationPresenter and a ParkMapPresenter into the fragment's
 * locationPresenter and mapPresenter fields.
 */
package injector;

import com.sysavex.rnting.ui.fragment.NearByMapFragment;

import app.presenter.LocationPresenter;
import app.presenter.ParkMapPresenter;

/**
 * Field setters for NearByMapFragment, called by app.di.FragmentComponent.
 */
public final class NearByMapFragmentInjector {
    public static void injectLocationPresenter(NearByMapFragment instance, LocationPresenter locationPresenter) {
        instance.locationPresenter = locationPresenter;
    }

    /**
     * It touches only mapPresenter, so it may run before or after injectLocationPresenter.
     */
    public static void injectMapPresenter(NearByMapFragment instance, ParkMapPresenter mapPresenter) {
        instance.mapPresenter = mapPresenter;
    }
}
