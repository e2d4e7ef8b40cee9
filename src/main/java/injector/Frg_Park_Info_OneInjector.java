/*
 * Two static setters write two presenters into separate fields of the fragment, so their order is
 * free.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_Park_Info_One;

import app.presenter.ParkForecastPresenter;
import app.presenter.PotInfoPresenter;

/**
 * Field setters for Frg_Park_Info_One, called by app.di.FragmentComponent.
 */
public final class Frg_Park_Info_OneInjector {
    /**
     * The PotInfoPresenter goes into parkDetailPresenter.
     */
    public static void injectPotInfoPresenter(Frg_Park_Info_One instance, PotInfoPresenter parkDetailPresenter) {
        instance.parkDetailPresenter = parkDetailPresenter;
    }

    /**
     * Despite the method name, the ParkForecastPresenter is stored in bffPresenter.
     */
    public static void injectDetailPresenter(Frg_Park_Info_One instance, ParkForecastPresenter bffPresenter) {
        instance.bffPresenter = bffPresenter;
    }
}
