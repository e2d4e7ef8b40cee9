/*
 * Three static setters each write one presenter into its own field of the activity. They touch
 * separate fields, so their order does not matter, and repeating a call replaces the stored
 * object.
 */
package injection;

import com.sysavex.rnting.ui.activity.IndexActivity;

import app.presenter.AppUpdatePresenter;
import app.presenter.HomePresenter;
import app.presenter.LogUploadPresenter;

/**
 * Field setters for IndexActivity, called by app.di.IndexActivityComponent.
 */
public final class IndexActivityMembersInjector {
    public static void injectPresenter(IndexActivity instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The AppUpdatePresenter is stored in the field named statsHelper, so code in the activity
     * reaches it under that name.
     */
    public static void injectUpdatePresenter(IndexActivity instance, AppUpdatePresenter statsHelper) {
        instance.statsHelper = statsHelper;
    }

    public static void injectLogUploader(IndexActivity instance, LogUploadPresenter logUploader) {
        instance.logUploader = logUploader;
    }
}
