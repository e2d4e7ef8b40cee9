/*
 * A static setter writes a ModifyPayPsdPresenter into the activity's presenter field, replacing
 * any presenter assigned before.
 */
package injector;

import com.sysavex.rnting.ui.activity.ModifyPayPsdActivity;

import app.presenter.ModifyPayPsdPresenter;

/**
 * Field setters for ModifyPayPsdActivity, called by app.di.ActivityComponentImpl.
 */
public final class ModifyPayPsdActivity_MembersInjector {
    public static void injectPresenter(ModifyPayPsdActivity instance, ModifyPayPsdPresenter presenter) {
        instance.presenter = presenter;
    }
}
