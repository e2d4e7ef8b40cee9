/*
 * Dagger factory for StatisticalRepository: get fetches the OkHttpClient from clientProvider,
 * passes it to NetworkModule.provideRepositoryTwo and throws if the result is null.
 */
package module;

import api.StatisticalRepository;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryTwoFactory implements Factory<StatisticalRepository> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideRepositoryTwoFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public StatisticalRepository get() {
        // Nothing is cached here; each get repeats the provider lookup and the module call, so any
        // caching has to come from the component.
        return Preconditions.checkNotNullFromProvides(module.provideRepositoryTwo(clientProvider.get()));
    }

    public static NetworkModule_ProvideRepositoryTwoFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideRepositoryTwoFactory(module, clientProvider);
    }
}
