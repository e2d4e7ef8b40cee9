/*
 * Dagger factory that produces ApiClient: get pulls an OkHttpClient from its provider, hands it to
 * NetworkModule.provideRepositoryThree and checks the result for null.
 */
package module;

import api.ApiClient;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryThreeFactory implements Factory<ApiClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRepositoryThreeFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public ApiClient get() {
        // Both steps run on every call, so with an unscoped provider each get yields a new
        // ApiClient over a new client.
        return Preconditions.checkNotNullFromProvides(module.provideRepositoryThree(clientProvider.get()));
    }

    public static NetworkModule_ProvideRepositoryThreeFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRepositoryThreeFactory(module, clientProvider);
    }
}
