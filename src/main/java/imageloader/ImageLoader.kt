/*
 * Two cover loads through app.glide2.ImageLoader: a bare one and one with a placeholder.
 */
package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

/**
 * Cover loading for the bottom player bar.
 */
object ImageLoader {

    fun loadCover(context: Context?, url: String?, imageView: ImageView) {
        app.glide2.ImageLoader.with(context).load(url).into(imageView)
    }

    /**
     * The same resource serves as placeholder and error image, so a failed or null url still shows
     * it.
     */
    fun loadCoverWithPlaceholder(context: Context?, url: String?, placeholder: Int, imageView: ImageView) {
        app.glide2.ImageLoader.with(context).load(url)
            .apply(RequestOptions().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }
}
