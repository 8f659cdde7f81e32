package module;

import app.api.BoxManageRequests;
import dagger.internal.Preconditions;

public final class ActivityContextFactory {

    private ActivityContextFactory() {
    }

    public static BoxManageRequests create(ActivityModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
