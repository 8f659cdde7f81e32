package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.glide2.ImageLoader;

/**
 * Loads a picture as a Bitmap and hands it to the caller (blurred headers, share thumbnails).
 */
public final class BitmapLoader {

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    private BitmapLoader() {
    }

    /**
     * The address that answers with a song's cover address (read by ApiServiceHolder.fetchCover),
     * relative to the server's base URL.
     */
    public static String resolve(String title) {
        return "api/getCover?title=" + Uri.encode(title);
    }

    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        ImageLoader.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
