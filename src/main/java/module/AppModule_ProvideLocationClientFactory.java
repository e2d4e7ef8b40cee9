/*
 * Dagger factory for the location client: get obtains a Context and an option from their providers
 * and passes both to AppModule.provideLocationClient, which creates the client and applies the
 * option. A null result throws instead of being injected.
 */
package module;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationClientFactory implements Factory<AMapLocationClient> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AMapLocationClientOption> optionProvider;

    public AppModule_ProvideLocationClientFactory(AppModule module, Provider<Context> contextProvider, Provider<AMapLocationClientOption> optionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.optionProvider = optionProvider;
    }

    @Override
    public AMapLocationClient get() {
        // Arguments are evaluated left to right, so the Context is obtained before the option; an
        // unscoped option provider gives a new option on each call.
        return Preconditions.checkNotNullFromProvides(module.provideLocationClient(contextProvider.get(), optionProvider.get()));
    }

    public static AppModule_ProvideLocationClientFactory create(AppModule module, Provider<Context> contextProvider, Provider<AMapLocationClientOption> optionProvider) {
        return new AppModule_ProvideLocationClientFactory(module, contextProvider, optionProvider);
    }
}
