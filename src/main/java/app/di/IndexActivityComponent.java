/*
 * Fills IndexActivity's three presenter fields from an AppComponent. inject forwards to
 * injectIndexActivity, which builds a HomePresenter and an AppUpdatePresenter on the ApiClient and
 * a LogUploadPresenter on the StatisticalRepository. Each presenter is new on every call, and they
 * are set in that order through IndexActivityMembersInjector. The component holds only its
 * AppComponent reference.
 */
package app.di;

import com.sysavex.rnting.ui.activity.IndexActivity;

import dagger.internal.Preconditions;

import app.presenter.AppUpdatePresenter;
import app.presenter.HomePresenter;
import app.presenter.LogUploadPresenter;

import injection.IndexActivityMembersInjector;

import module.ActivityModule;

public final class IndexActivityComponent implements IndexActivityInjector {
    public final AppComponent appComponent;

    public IndexActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static IndexActivityComponentBuilder newBuilder() {
        return new IndexActivityComponentBuilder();
    }

    public final HomePresenter getHomePresenter() {
        return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Takes the context first, unlike the other two getters, and uses getRepositoryTwo rather than
     * getRepositoryThree.
     */
    public final LogUploadPresenter getLogUploaderPresenter() {
        return new LogUploadPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryTwo()));
    }


    public final AppUpdatePresenter getAppUpdatePresenter() {
        return new AppUpdatePresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * If building a later presenter throws, the earlier fields are already set. For example, a
     * null StatisticalRepository leaves the home and update presenters assigned but not the log
     * uploader.
     */
    public final IndexActivity injectIndexActivity(IndexActivity instance) {
        IndexActivityMembersInjector.injectPresenter(instance, getHomePresenter());
        IndexActivityMembersInjector.injectUpdatePresenter(instance, getAppUpdatePresenter());
        IndexActivityMembersInjector.injectLogUploader(instance, getLogUploaderPresenter());
        return instance;
    }

    @Override
    public void inject(IndexActivity indexActivity) {
        injectIndexActivity(indexActivity);
    }

    public static final class IndexActivityComponentBuilder {
        public AppComponent appComponent;

        public IndexActivityComponentBuilder() {
        }

        /**
         * This setter is named applicationComponent, not appComponent as in the other builders;
         * null throws NullPointerException right away.
         */
        public IndexActivityComponentBuilder applicationComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Deprecated
        public IndexActivityComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Returns the concrete component rather than the IndexActivityInjector interface, so
         * callers can also reach its getters.
         */
        public IndexActivityComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new IndexActivityComponent(appComponent);
        }
    }
}
