/*
 * Two static setters differ in how they store their value: the presenter is written straight into
 * a field, while the adapter goes through the activity's setAdapter method.
 */
package injector;

import com.sysavex.rnting.ui.activity.HomeActivityListActivity;

import app.adapter.ActivityAdapter;
import app.presenter.ActivityPresenter;

/**
 * Field setters for HomeActivityListActivity, called by app.di.ActivityComponentImpl.
 */
public final class HomeActivityListActivity_MembersInjector {
    public static void injectPresenter(HomeActivityListActivity instance, ActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Unlike injectPresenter, this calls setAdapter, so whatever that method does happens during
     * injection.
     */
    public static void injectAdapter(HomeActivityListActivity instance, ActivityAdapter adapter) {
        instance.setAdapter(adapter);
    }
}
