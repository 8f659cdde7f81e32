package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Both hooks are no-ops here, so subclasses override only what they need.
 */
public abstract class BaseGlideModule extends GlideModule {

    /**
     * Always returns true so children do not have to.
     */
    public boolean isEnabled() {
        return true;
    }

    public void applyOptions(
            @NonNull Context context, @NonNull GlideBuilder builder) {
        // Do nothing by default.
    }

}
