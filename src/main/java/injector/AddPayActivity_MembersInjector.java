/*
 * A single static setter writes a StatusPresenter into the activity's presenter field, replacing
 * whatever it held before.
 */
package injector;

import com.sysavex.rnting.ui.activity.AddPayActivity;

import app.presenter.StatusPresenter;

/**
 * Field setters for AddPayActivity, called by app.di.ActivityComponentImpl.
 */
public final class AddPayActivity_MembersInjector {
    public static void injectPresenter(AddPayActivity instance, StatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
