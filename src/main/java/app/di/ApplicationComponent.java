/*
 * Builds the application-wide object graph once and hands out shared instances through the
 * AppComponent getters. The constructor runs initialize, which wraps each module factory in
 * DoubleCheck, so the first get() creates the object and every later get() returns that same
 * instance. Each of the four repository or client objects sits on its own OkHttpClient provider,
 * and the cache store sits on the context provider. Other components take this object as their
 * AppComponent and call its getters whenever they build a presenter, so those presenters share
 * these instances.
 */
package app.di;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;
import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.base.BaseSingleActivity2;
import com.sysavex.rnting.base.NormalActivity;

import api.JuHeRepository;
import api.StatisticalRepository;
import api.ApiClient;
import api.WeixinApiClient;

import cache.CacheStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.AppModule;
import module.NetworkModule;
import module.AppModule_ProvideCacheStoreFactory;
import module.AppModule_ProvideContextFactory;
import module.AppModule_ProvideHttpClientFactory;
import module.NetworkModule_ProvideRepositoryOneFactory;
import module.AppModule_ProvideHttpClientTwoFactory;
import module.NetworkModule_ProvideRepositoryThreeFactory;
import module.AppModule_ProvideHttpClientThreeFactory;
import module.NetworkModule_ProvideRepositoryTwoFactory;
import module.AppModule_ProvideLocationOptionFactory;
import module.AppModule_ProvideLocationClientFactory;
import module.NetworkModule_ProvideRepositoryFourFactory;
import module.AppModule_ProvideHttpClientFourFactory;

import okhttp3.OkHttpClient;

public final class ApplicationComponent implements AppComponent {
    /**
     * Holds the memoized Context; the store and location providers capture this provider object
     * during initialize, so assigning a new one afterwards would not reach them.
     */
    public Provider<Context> contextProvider;

    public Provider<CacheStore> storeProvider;

    /**
     * Each repository has its own OkHttpClient provider: this one and providers Two, Three and
     * Four feed repositories One, Three, Two and Four, in that order.
     */
    public Provider<OkHttpClient> httpClientProvider;

    public Provider<JuHeRepository> repositoryOneProvider;

    public Provider<OkHttpClient> httpClientTwoProvider;

    public Provider<ApiClient> repositoryThreeProvider;

    public Provider<OkHttpClient> httpClientThreeProvider;

    public Provider<StatisticalRepository> repositoryTwoProvider;

    public Provider<AMapLocationClientOption> locationOptionProvider;

    public Provider<OkHttpClient> httpClientFourProvider;

    public Provider<WeixinApiClient> repositoryFourProvider;

    /**
     * Wires every provider right away, but no object is created until a getter first calls get().
     */
    public ApplicationComponent(AppModule appModule, NetworkModule networkModule) {
        initialize(appModule, networkModule);
    }

    public static ApplicationComponentBuilder newBuilder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Order matters here because each create call reads a provider field at that moment. A
     * provider must be assigned before any line that passes it, for example contextProvider before
     * storeProvider; otherwise the factory would receive null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppModule appModule, final NetworkModule networkModule) {
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        this.storeProvider =
                DoubleCheck.provider(AppModule_ProvideCacheStoreFactory.create(appModule, contextProvider));
        this.httpClientProvider =
                DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModule));
        // The first getRepositoryOne call also creates the client from httpClientProvider, because
        // this provider depends on it.
        this.repositoryOneProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRepositoryOneFactory.create(networkModule, httpClientProvider));
        this.httpClientTwoProvider =
                DoubleCheck.provider(AppModule_ProvideHttpClientTwoFactory.create(appModule));
        this.repositoryThreeProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRepositoryThreeFactory.create(
                                networkModule, httpClientTwoProvider));
        this.httpClientThreeProvider =
                DoubleCheck.provider(AppModule_ProvideHttpClientThreeFactory.create(appModule));
        this.repositoryTwoProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRepositoryTwoFactory.create(
                                networkModule, httpClientThreeProvider));
        this.locationOptionProvider =
                DoubleCheck.provider(AppModule_ProvideLocationOptionFactory.create(appModule));
        // The location client provider is built but not kept.
        DoubleCheck.provider(
                AppModule_ProvideLocationClientFactory.create(
                        appModule, contextProvider, locationOptionProvider));
        this.httpClientFourProvider =
                DoubleCheck.provider(AppModule_ProvideHttpClientFourFactory.create(appModule));
        this.repositoryFourProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRepositoryFourFactory.create(
                                networkModule, httpClientFourProvider));
    }

    @Override
    public void injectNormalActivity(NormalActivity normalActivity) {}

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {}

    @Override
    public void injectBaseSingleActivity(BaseSingleActivity2 baseSingleActivity) {}

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public JuHeRepository getRepositoryOne() {
        return repositoryOneProvider.get();
    }

    @Override
    public StatisticalRepository getRepositoryTwo() {
        return repositoryTwoProvider.get();
    }

    @Override
    public CacheStore getStore() {
        return storeProvider.get();
    }

    /**
     * Returns the ApiClient built on httpClientTwoProvider; most presenter getters in the other
     * components pass this object.
     */
    @Override
    public ApiClient getRepositoryThree() {
        return repositoryThreeProvider.get();
    }

    @Override
    public WeixinApiClient getRepositoryFour() {
        return repositoryFourProvider.get();
    }

    @Override
    public void injectApplication(SampleApplication sampleApplication) {}

    /**
     * Collects the modules. appModule is required; networkModule is optional and can also be
     * assigned directly through its public field.
     */
    public static final class ApplicationComponentBuilder {
        public AppModule appModule;
        public NetworkModule networkModule;

        public ApplicationComponentBuilder() {}

        /**
         * Rejects null at once with NullPointerException, so a bad argument shows up here rather
         * than in build.
         */
        public ApplicationComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }


        /**
         * Throws IllegalStateException if appModule was never set. Otherwise it fills in a fresh
         * NetworkModule when none was given, so each build call yields an independent graph with
         * its own single instances.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new ApplicationComponent(appModule, networkModule);
        }
    }

}
