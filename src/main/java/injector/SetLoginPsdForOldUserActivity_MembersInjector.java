/*
 * A single static setter puts a ResponsePresenter into the activity's presenter field. The value
 * is stored exactly as passed, so the caller must supply a usable instance.
 */
package injector;

import com.sysavex.rnting.ui.activity.SetLoginPsdForOldUserActivity;

import app.presenter.ResponsePresenter;

/**
 * Field setters for SetLoginPsdForOldUserActivity, called by app.di.ActivityComponentImpl.
 */
public final class SetLoginPsdForOldUserActivity_MembersInjector {
    public static void injectPresenter(SetLoginPsdForOldUserActivity instance, ResponsePresenter presenter) {
        instance.presenter = presenter;
    }
}
