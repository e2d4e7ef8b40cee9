/*
 * A single static method writes a SharePresenter into the activity's presenter field, with no
 * checks.
 */
package injector;

import com.sysavex.rnting.ui.activity.ShareActivity;

import app.presenter.SharePresenter;

/**
 * Field setters for ShareActivity, called by app.di.ActivityComponentImpl.
 */
public final class ShareActivity_MembersInjector {
    public static void injectPresenter(ShareActivity instance, SharePresenter presenter) {
        instance.presenter = presenter;
    }
}
