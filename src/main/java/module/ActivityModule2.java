/*
 * Supplies, for one Fragment, its host Activity and a new PagedRequests per call.
 */
package module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.api.PagedRequests;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule2 {

    private final Fragment fragment;

    public ActivityModule2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Activity provideActivity() {
        // getActivity is null while the fragment is detached, and the factory's null check then
        // throws.
        return fragment.getActivity();
    }

    @Provides
    PagedRequests provideModel() {
        return new PagedRequests();
    }
}
