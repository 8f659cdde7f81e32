package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.cyterel.dj.R;

import app.glide2.ImageLoader;

/**
 * Loads avatars and covers, with the default cover while loading and on failure.
 */
public final class AvatarLoader {

    private AvatarLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        ImageLoader.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover))
                .into(imageView);
    }
}
