/*
 * Fills NaviForParkActivity's two presenter fields. inject forwards to injectNavigationActivity,
 * which builds a LocationPresenter2 on the context alone and a FreeParkingPresenter on the
 * ApiClient plus the context, both new on each call. The builder requires an AppComponent and
 * returns only the injector interface.
 */
package app.di;

import com.sysavex.rnting.ui.navi.NaviForParkActivity;
import com.sysavex.rnting.ui.navi.NaviForParkActivity_MembersInjector;

import dagger.internal.Preconditions;

import app.presenter.FreeParkingPresenter;
import app.presenter.LocationPresenter2;

/**
 * Builds the navigation activity's presenters from an AppComponent.
 */
public final class NaviForParkActivityComponent implements NaviForParkActivityInjector {
    public final AppComponent appComponent;

    /**
     * The presenter getters read only this field.
     */
    public NaviForParkActivityComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static NaviForParkActivityComponentBuilder newBuilder() {
        return new NaviForParkActivityComponentBuilder();
    }

    /**
     * Throws NullPointerException before construction if the AppComponent returns a null ApiClient
     * or context.
     */
    public final FreeParkingPresenter getParkingPresenter() {
        return new FreeParkingPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    public final LocationPresenter2 getLocationPresenter2() {
        return new LocationPresenter2(Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * Field and getter names do not match: the location presenter goes to
     * injectLocationOnPresenter and the parking presenter to injectLocationNotifyPresenter. The
     * parking presenter is set second, after the location presenter is already in place.
     */
    public final NaviForParkActivity injectNavigationActivity(NaviForParkActivity instance) {
        NaviForParkActivity_MembersInjector.injectLocationOnPresenter(instance, getLocationPresenter2());
        NaviForParkActivity_MembersInjector.injectLocationNotifyPresenter(instance, getParkingPresenter());
        return instance;
    }
    @Override
    public void inject(NaviForParkActivity naviForParkActivity) {
        injectNavigationActivity(naviForParkActivity);
    }

    public static final class NaviForParkActivityComponentBuilder {
            public AppComponent appComponent;

            public NaviForParkActivityComponentBuilder() {
            }

            /**
             * Rejects null immediately with NullPointerException. Because build returns only the
             * injector interface, the getters cannot be reached without a cast.
             */
            public NaviForParkActivityComponentBuilder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * appComponent must be set; if it is missing this throws IllegalStateException naming
             * its class.
             */
            public NaviForParkActivityInjector build() {
                Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
                return new NaviForParkActivityComponent(appComponent);
        }
    }

}
