package app.di;

import com.sysavex.rnting.ui.navi.NaviForParkActivity;
import com.sysavex.rnting.ui.navi.NaviForParkActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import module.NavigationModule;
import module.NavigationModule_ProvideNavigationFactory;

import app.presenter.FreeParkingPresenter;
import app.presenter.LocationPresenter2;

/**
 * Builds the navigation activity's presenters. Besides an AppComponent, build also requires a
 * NavigationModule.
 */
public final class NaviForParkActivityComponent implements NaviForParkActivityInjector {
    public final AppComponent appComponent;

    /**
     * appComponent is stored before initialize runs. The presenter getters read only this field.
     */
    public NaviForParkActivityComponent(final NavigationModule navigationModule,
                                      final AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(navigationModule, appComponent);
    }

    public static NaviForParkActivityComponentBuilder newBuilder() {
        return new NaviForParkActivityComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final NavigationModule navigationModule, final AppComponent appComponent) {
        // The navigation provider is built but not kept.
        DoubleCheck.provider(NavigationModule_ProvideNavigationFactory.create(navigationModule));
    }

    public final FreeParkingPresenter getParkingPresenter() {
        return new FreeParkingPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    public final LocationPresenter2 getLocationPresenter2() {
        return new LocationPresenter2(Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    /**
     * The location presenter goes into the location-on field and the free-parking presenter into
     * the location-notify field. Both are new instances on each call.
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
            public NavigationModule navigationModule;

            public AppComponent appComponent;

            public NaviForParkActivityComponentBuilder() {
            }

            public NaviForParkActivityComponentBuilder navigationModule(NavigationModule navigationModule) {
                this.navigationModule = Preconditions.checkNotNull(navigationModule);
                return this;
            }

            public NaviForParkActivityComponentBuilder appComponent(AppComponent appComponent) {
                this.appComponent = Preconditions.checkNotNull(appComponent);
                return this;
            }

            /**
             * Both values must be set; a missing one throws IllegalStateException naming its
             * class.
             */
            public NaviForParkActivityInjector build() {
                Preconditions.checkBuilderRequirement(navigationModule, NavigationModule.class);
                Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
                return new NaviForParkActivityComponent(navigationModule, appComponent);
        }
    }

}
