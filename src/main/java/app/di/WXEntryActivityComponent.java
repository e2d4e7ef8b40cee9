/*
 * Fills WXEntryActivity's presenter from an AppComponent. inject forwards to
 * injectWXEntryActivity, which builds a new PlaceholderPresenter on the WeixinApiClient and the
 * cache store and sets it through WXEntryActivityMembersInjector. Unlike the other activity
 * components, it uses neither the context nor the ApiClient.
 */
package app.di;

import com.sysavex.rnting.wxapi.WXEntryActivity;

import dagger.internal.Preconditions;

import app.presenter.PlaceholderPresenter;

import wxapi.WXEntryActivityMembersInjector;

public final class WXEntryActivityComponent implements WXEntryActivityInjector {
    public final AppComponent appComponent;

    public WXEntryActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static WXEntryActivityComponentBuilder newBuilder() {
        return new WXEntryActivityComponentBuilder();
    }

    /**
     * When the AppComponent is ApplicationComponent, the client comes from httpClientFourProvider
     * and the store is the single memoized CacheStore built on the context.
     */
    public final PlaceholderPresenter getWxPresenter() {
        return new PlaceholderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryFour()),
                Preconditions.checkNotNullFromComponent(appComponent.getStore()));
    }
    public final WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
        WXEntryActivityMembersInjector.injectPresenter(instance, getWxPresenter());
        return instance;
    }
    @Override
    public void inject(WXEntryActivity wxEntryActivity) {
        injectWXEntryActivity(wxEntryActivity);
    }

    public static final class WXEntryActivityComponentBuilder {
        public AppComponent appComponent;

        public WXEntryActivityComponentBuilder() {
        }

        public WXEntryActivityComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if appComponent was never set.
         */
        public WXEntryActivityInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WXEntryActivityComponent(appComponent);
        }
    }
}
