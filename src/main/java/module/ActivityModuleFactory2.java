/*
 * Dagger factory for the Activity: get and the static provideActivity both ask the module and
 * throw if it returns null.
 */
package module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleFactory2 implements Factory<Activity> {
    private final ActivityModule2 module;

    public ActivityModuleFactory2(ActivityModule2 module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    /**
     * create wraps the module in a new factory; each get asks the module again.
     */
    public static ActivityModuleFactory2 create(ActivityModule2 module) {
        return new ActivityModuleFactory2(module);
    }

    public static Activity provideActivity(ActivityModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
