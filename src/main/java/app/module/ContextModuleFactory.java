/*
 * Dagger factory supplying ContextModule's Context; get and the static provideContext both route
 * through the module and the not-null check.
 */
package app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModuleFactory implements Factory<Context> {
    private final ContextModule module;

    public ContextModuleFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextModuleFactory create(ContextModule module) {
        return new ContextModuleFactory(module);
    }

    public static Context provideContext(ContextModule instance) {
        // Throws NullPointerException when the module holds a null Context, instead of injecting
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
