/*
 * Dagger factory that returns AppModule.provideLocationOption on each get; the module creates a
 * new default option per call, so unscoped gets never share one, and a null result throws.
 */
package module;

import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationOptionFactory implements Factory<AMapLocationClientOption> {
    private final AppModule module;

    public AppModule_ProvideLocationOptionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AMapLocationClientOption get() {
        return Preconditions.checkNotNullFromProvides(module.provideLocationOption());
    }

    public static AppModule_ProvideLocationOptionFactory create(AppModule module) {
        return new AppModule_ProvideLocationOptionFactory(module);
    }
}
