/*
 * Loads local songs off the main thread with Anko's doAsync. It then switches back to the UI
 * thread to hide the loading indicator and show either the songs or the empty state.
 */
package com.cyterel.dj.mvp.presenter

import android.content.Context
import app.mvp.ScanMusicsView
import com.cyterel.dj.mvp.BasePresenter
import com.cyterel.dj.player.loader.SongLoader
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ScanMusicsPresenter(mContext: Context) : BasePresenter<ScanMusicsView>() {
    private val context: Context = mContext

    fun loadSongs(isReload: Boolean) {
        view.showLoading(true)
        doAsync {
            // The isReload flag is passed straight through to SongLoader.
            val songList = SongLoader.getLocalMusic(context, isReload)
            uiThread {
                view.hideLoading()
                // An empty result goes to onDataEmpty instead of showing an empty list.
                if (songList.size > 0) {
                    view.showSongs(songList)
                } else {
                    view.onDataEmpty()
                }
            }
        }
    }
}
