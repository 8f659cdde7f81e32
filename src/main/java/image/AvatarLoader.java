package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyterel.dj.R;

import app.glide2.ImageLoader;

/**
 * Loads avatars and covers, with the default cover while loading and on failure.
 */
public final class AvatarLoader {

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    private AvatarLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        ImageLoader.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover))
                .into(imageView);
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
