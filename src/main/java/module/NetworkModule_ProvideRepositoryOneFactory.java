/*
 * Dagger factory for JuHeRepository: each get first resolves the OkHttpClient from clientProvider,
 * then builds the repository through NetworkModule.provideRepositoryOne.
 */
package module;

import api.JuHeRepository;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryOneFactory implements Factory<JuHeRepository> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRepositoryOneFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public JuHeRepository get() {
        // The client is resolved on every get, so which OkHttpClient instance is used depends on
        // the provider's own caching; a null repository throws.
        return Preconditions.checkNotNullFromProvides(module.provideRepositoryOne(clientProvider.get()));
    }

    public static NetworkModule_ProvideRepositoryOneFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRepositoryOneFactory(module, clientProvider);
    }
}
