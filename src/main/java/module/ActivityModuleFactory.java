/*
 * Dagger factory whose get returns the module's activity and throws through
 * checkNotNullFromProvides if that is null. Despite its name, the static provideActivity only
 * builds a factory around the module.
 */
package module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleFactory implements Factory<AppCompatActivity> {
    private final ActivityModule module;

    public ActivityModuleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        return Preconditions.checkNotNullFromProvides(module.provideActivity());
    }

    public static ActivityModuleFactory provideActivity(ActivityModule module) {
        return new ActivityModuleFactory(module);
    }
}
