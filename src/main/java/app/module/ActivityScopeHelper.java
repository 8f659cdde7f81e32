/*
 * Dagger factory for IdRequestPresenter that delegates to ActivityModule.provideModel, so every
 * get call builds a new presenter rather than reusing one.
 */
package app.module;

import app.api.IdRequestPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityScopeHelper implements Factory<IdRequestPresenter> {
    private final ActivityModule module;

    public ActivityScopeHelper(ActivityModule module) {
        this.module = module;
    }

    @Override
    public IdRequestPresenter get() {
        return provide(module);
    }

    public static ActivityScopeHelper create(ActivityModule module) {
        return new ActivityScopeHelper(module);
    }

    public static IdRequestPresenter provide(ActivityModule instance) {
        // Fails with NullPointerException if provideModel ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
