/*
 * Wraps the GifImageView's GifDrawable and starts or stops its animation. On creation it matches
 * whether PlayManager reports playback. After recycle the drawable is null, so every other call
 * does nothing.
 */
package com.cyterel.dj.player

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class GifController(gifImageView: GifImageView) {

    private var gifDrawable: GifDrawable?
    init {
        gifDrawable = gifImageView.drawable as GifDrawable
        // In this GIF library a loop count of zero repeats the animation without end.
        gifDrawable?.loopCount = 0
        gifImageView.setImageDrawable(gifDrawable)
        toggleGif(PlayManager.isPlaying())
    }

    fun recycle() {
        // Already released drawables are skipped, so repeated calls are safe
        if (gifDrawable?.isRecycled == false) {
            gifDrawable?.recycle()
            gifDrawable = null
        }
    }
    fun resetAnimation() {
        gifDrawable?.stop()
        gifDrawable?.loopCount = 4
        gifDrawable?.seekToFrameAndGet(5)
    }
    fun start() {
        gifDrawable?.start()
    }
    fun stop() {
        gifDrawable?.stop()
        // Rewinding to frame zero leaves the view showing the first frame while stopped.
        gifDrawable?.seekToFrame(0)
    }

    fun toggleGif(toggle: Boolean) {
        if (toggle) {
            start()
        } else {
            stop()
        }
    }
}
