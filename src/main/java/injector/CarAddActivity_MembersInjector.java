/*
 * A static setter writes a CarQueryPresenter3 into the activity's presenter field;
 * CarPlateManagerActivity receives the same presenter type.
 */
package injector;

import com.sysavex.rnting.ui.activity.CarAddActivity;

import app.presenter.CarQueryPresenter3;

/**
 * Field setters for CarAddActivity, called by app.di.ActivityComponentImpl.
 */
public final class CarAddActivity_MembersInjector {
    public static void injectPresenter(CarAddActivity instance, CarQueryPresenter3 presenter) {
        instance.presenter = presenter;
    }
}
