/*
 * Writes the CarQueryPresenter into the screen's presenter field in one assignment; the field must
 * stay public to be reachable from here.
 */
package injector;

import com.sysavex.rnting.ui.activity.TempPayActivity;

import app.presenter.CarQueryPresenter;

/**
 * Field setters for TempPayActivity, called by app.di.ActivityComponentImpl.
 */
public final class TempPayActivity_MembersInjector {
    public static void injectPresenter(TempPayActivity instance, CarQueryPresenter presenter) {
        instance.presenter = presenter;
    }
}
