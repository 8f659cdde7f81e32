/*
 * Opens PictureSelector's image gallery or camera from a fragment or from any Context host, and
 * returns the picked LocalMedia list to the caller's callback. Every entry point ends in
 * openGallery or openCamera. Each of those picks the host type in selector and attaches the shared
 * Luban compress engine. open, selectPicture and selectSingle all make the same single-pick call.
 * Java callers cannot use openGallery's Kotlin defaults because it has no @JvmOverloads, which is
 * why those shorter methods exist.
 */
package picture

import android.content.Context
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Opens the picture picker from an activity or a fragment (host); the picked images come back
 * through a PictureSelectCallback, the picker's own result listener, compressed (compressPath),
 * as FeedbackActivity and BindWxActivity upload them.
 */
class PictureSelectorHelper {

    /**
     * Gives callers one named type for the picker's LocalMedia result listener. It adds no members
     * of its own.
     */
    interface PictureSelectCallback : OnResultCallbackListener<LocalMedia>

    companion object {

        /**
         * One engine is shared by every request. It compresses each source with Luban and reports
         * the compressed file's absolute path, or null as the path when compression fails.
         */
        private val compress = CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String, compressFile: File) = call.onCallback(source, compressFile.absolutePath)

                override fun onError(source: String, e: Throwable) = call.onCallback(source, null)
            }).launch()
        }

        /**
         * A Fragment host uses the fragment overload. Any other host is cast to Context, so
         * passing something that is neither throws ClassCastException.
         */
        private fun selector(host: Any): PictureSelector =
            if (host is Fragment) PictureSelector.create(host) else PictureSelector.create(host as Context)

        /**
         * With the defaults, the user picks exactly one image and the grid has no camera tile. A
         * null selected list is sent as empty, so no image starts out selected.
         */
        @JvmStatic
        fun openGallery(
            host: Any,
            selected: List<LocalMedia>?,
            minSelect: Int = 1,
            maxSelect: Int = 1,
            isDisplayCamera: Boolean = false,
            callback: PictureSelectCallback
        ) {
            selector(host).openGallery(SelectMimeType.ofImage())
                .setImageEngine(AppPictureEngine().createImageLoaderEngine())
                .setMinSelectNum(minSelect)
                .setMaxSelectNum(maxSelect)
                .isDisplayCamera(isDisplayCamera)
                .setSelectedData(selected ?: emptyList())
                .setCompressEngine(compress)
                .forResult(callback)
        }

        @JvmStatic
        fun openCamera(host: Any, selected: List<LocalMedia>?, callback: PictureSelectCallback) {
            // Takes one photo and runs it through the same compress engine. No selection limits or
            // image engine are set on this path.
            selector(host).openCamera(SelectMimeType.ofImage()).setCompressEngine(compress).forResult(callback)
        }

        @JvmStatic
        fun open(host: Any, selected: List<LocalMedia>?, callback: PictureSelectCallback) =
            openGallery(host, selected, callback = callback)

        @JvmStatic
        fun selectPicture(host: Any, selected: List<LocalMedia>?, callback: PictureSelectCallback) =
            openGallery(host, selected, callback = callback)

        @JvmStatic
        fun selectSingle(host: Any, selected: List<LocalMedia>?, callback: PictureSelectCallback) =
            openGallery(host, selected, callback = callback)

        /**
         * For example, minSelect 1, maxSelect 9 and isDisplayCamera true let the user pick one to
         * nine images, with a camera tile in the grid.
         */
        @JvmStatic
        fun selectMultiple(
            host: Any,
            selected: List<LocalMedia>?,
            minSelect: Int,
            maxSelect: Int,
            isDisplayCamera: Boolean,
            callback: PictureSelectCallback
        ) = openGallery(host, selected, minSelect, maxSelect, isDisplayCamera, callback)
    }
}
