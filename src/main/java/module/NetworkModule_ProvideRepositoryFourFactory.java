/*
 * Dagger factory for WeixinApiClient: get obtains an OkHttpClient from clientProvider and passes
 * it to NetworkModule.provideRepositoryFour. The static create only pairs the module with the
 * provider, and nothing is built until get.
 */
package module;

import api.WeixinApiClient;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryFourFactory implements Factory<WeixinApiClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRepositoryFourFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeixinApiClient get() {
        // Throws if the module returns null, so a null client never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideRepositoryFour(clientProvider.get()));
    }

    public static NetworkModule_ProvideRepositoryFourFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRepositoryFourFactory(module, clientProvider);
    }
}
