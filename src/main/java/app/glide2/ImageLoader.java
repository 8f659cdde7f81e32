/*
 * Static shortcuts to Glide.with for a context, an activity or a fragment activity, each returning
 * the manager cast to the app's GlideRequestManager.
 */
package app.glide2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point: every manager it returns is a GlideRequestManager.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static GlideRequestManager with(Context context) {
        // The cast throws ClassCastException if Glide's registered factory ever builds another
        // RequestManager type.
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }
}
