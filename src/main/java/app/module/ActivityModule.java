/*
 * Dagger module that hands out the Activity given at construction and a new IdRequestPresenter.
 */
package app.module;

import android.app.Activity;

import app.api.IdRequestPresenter;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    IdRequestPresenter provideModel() {
        // No scope annotation, so each request yields a fresh presenter.
        return new IdRequestPresenter();
    }
}
