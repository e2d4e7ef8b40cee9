/*
 * Wraps AppModule.provideHttpClientThree as a Dagger factory; create and the constructor only
 * store the module, and get throws if the client comes back null.
 */
package module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpClientThreeFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public AppModule_ProvideHttpClientThreeFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClientThree());
    }

    public static AppModule_ProvideHttpClientThreeFactory create(AppModule module) {
        return new AppModule_ProvideHttpClientThreeFactory(module);
    }
}
