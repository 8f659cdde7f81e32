/*
 * Abstract Glide module base whose registerComponents does nothing, so subclasses override only
 * what they need.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModule {

    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Do nothing.
    }

}
