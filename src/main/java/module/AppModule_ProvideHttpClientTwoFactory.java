/*
 * Dagger factory for the second client: get asks provideHttpClientTwo for a fresh OkHttpClient and
 * rejects a null result with an exception.
 */
package module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpClientTwoFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public AppModule_ProvideHttpClientTwoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClientTwo());
    }

    public static AppModule_ProvideHttpClientTwoFactory create(AppModule module) {
        return new AppModule_ProvideHttpClientTwoFactory(module);
    }
}
