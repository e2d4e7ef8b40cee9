/*
 * Gives the violations screen its CityPresenter through a single public field assignment,
 * overwriting any earlier value.
 */
package injector;

import com.sysavex.rnting.ui.activity.ViolationsActivity;

import app.presenter.CityPresenter;

/**
 * Field setters for ViolationsActivity, called by app.di.ActivityComponentImpl.
 */
public final class ViolationsActivity_MembersInjector {
    public static void injectPresenter(ViolationsActivity instance, CityPresenter presenter) {
        instance.presenter = presenter;
    }
}
