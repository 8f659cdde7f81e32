/*
 * Dagger factory that supplies the module's Activity, either through get or through the static
 * provideActivity.
 */
package app.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModuleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static ActivityModuleFactory create(ActivityModule module) {
        return new ActivityModuleFactory(module);
    }

    public static Activity provideActivity(ActivityModule instance) {
        // Throws NullPointerException if the module was constructed with a null Activity.
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
