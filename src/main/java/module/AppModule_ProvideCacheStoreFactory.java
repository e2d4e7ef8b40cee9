/*
 * Dagger factory for CacheStore: each get resolves the Context from contextProvider, passes it to
 * AppModule.provideCacheStore and throws if that returns null.
 */
package module;

import android.content.Context;

import cache.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCacheStoreFactory implements Factory<CacheStore> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideCacheStoreFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheStore get() {
        // The Context is fetched on every get rather than at construction, so the factory can be
        // built before the Context binding is ready.
        return Preconditions.checkNotNullFromProvides(module.provideCacheStore(contextProvider.get()));
    }

    public static AppModule_ProvideCacheStoreFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideCacheStoreFactory(module, contextProvider);
    }
}
