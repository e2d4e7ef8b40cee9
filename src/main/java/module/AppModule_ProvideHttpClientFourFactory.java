/*
 * Dagger factory for the fourth client: get calls provideHttpClientFour and throws on null, and
 * every unscoped get builds a distinct OkHttpClient.
 */
package module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpClientFourFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public AppModule_ProvideHttpClientFourFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClientFour());
    }

    public static AppModule_ProvideHttpClientFourFactory create(AppModule module) {
        return new AppModule_ProvideHttpClientFourFactory(module);
    }
}
