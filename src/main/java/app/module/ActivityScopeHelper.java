package app.module;

import app.api.AboutUsRequests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityScopeHelper implements Factory<AboutUsRequests> {
    private final ActivityModule module;

    public ActivityScopeHelper(ActivityModule module) {
        this.module = module;
    }

    @Override
    public AboutUsRequests get() {
        return provide(module);
    }

    public static ActivityScopeHelper create(ActivityModule module) {
        return new ActivityScopeHelper(module);
    }

    public static AboutUsRequests provide(ActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
