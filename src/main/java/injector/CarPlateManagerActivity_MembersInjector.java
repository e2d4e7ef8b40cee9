/*
 * A single static method puts a CarQueryPresenter3 into the activity's presenter field. Any
 * presenter assigned earlier is simply overwritten, with nothing done to the old one.
 */
package injector;

import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;

import app.presenter.CarQueryPresenter3;

/**
 * Field setters for CarPlateManagerActivity, called by app.di.ActivityComponentImpl.
 */
public final class CarPlateManagerActivity_MembersInjector {
    public static void injectPresenter(CarPlateManagerActivity instance, CarQueryPresenter3 presenter) {
        instance.presenter = presenter;
    }
}
