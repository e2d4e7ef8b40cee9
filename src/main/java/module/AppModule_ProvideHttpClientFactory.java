/*
 * Each get calls AppModule.provideHttpClient, which builds a new OkHttpClient, so instances are
 * shared only if the component caches this factory's result.
 */
package module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public AppModule_ProvideHttpClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
    }

    public static AppModule_ProvideHttpClientFactory create(AppModule module) {
        return new AppModule_ProvideHttpClientFactory(module);
    }
}
