/*
 * Assigns the ViolationPresenter to the list screen's presenter field; nothing is validated, so
 * null passes straight through.
 */
package injector;

import com.sysavex.rnting.ui.activity.ViolationsListActivity;

import app.presenter.ViolationPresenter;

/**
 * Field setters for ViolationsListActivity, called by app.di.ActivityComponentImpl.
 */
public final class ViolationsListActivity_MembersInjector {
    public static void injectPresenter(ViolationsListActivity instance, ViolationPresenter presenter) {
        instance.presenter = presenter;
    }
}
