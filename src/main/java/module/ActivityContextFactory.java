/*
 * Builds PagedRequests from the module's provideModel, throwing if it returns null.
 */
package module;

import app.api.PagedRequests;
import dagger.internal.Preconditions;

public final class ActivityContextFactory {

    private ActivityContextFactory() {
    }

    public static PagedRequests create(ActivityModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
