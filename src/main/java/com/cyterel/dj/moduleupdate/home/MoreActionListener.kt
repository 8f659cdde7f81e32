/*
 * Handles the actions picked in a song's more-options dialog opened from SongCategoryListActivity.
 * Every callback dismisses the dialog, and only download, share and add-to-box do anything more.
 * Download acts on the song captured at construction, while share uses the song passed with the
 * callback.
 */
package com.cyterel.dj.moduleupdate.home

import org.greenrobot.eventbus.EventBus
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.bean.Music
import event.EventMessage

class MoreActionListener(
    private val music: Music?,
    private val activity: SongCategoryListActivity,
) : SongMoreDialogFragment.OnSongMoreListener {
    override fun downloadMusic(
        dialogFragment: SongMoreDialogFragment?,
        music: Music?,
        sourceType: Int,
    ) {
        dialogFragment?.dismiss()
        // Downloads the song given at construction, not the callback's music argument; when that
        // song is null, the dialog just closes.
        this.music?.let { MusicUtils.showDownload(activity, it) }
    }

    override fun onMusicShare(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
        // Shares the callback's music argument, which may be null.
        ShareDialogFragment.newInstance(music).showIt(activity)
    }

    override fun onMusicComment(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
    }

    override fun onMusicLike(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
    }

    override fun onFeedback(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
    }

    override fun onPlayNext(dialogFragment: SongMoreDialogFragment?, music: Music?, from: Int) {
        dialogFragment?.dismiss()
    }

    override fun addMusicBox(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        // Posts an EventMessage with code 2023 on the default EventBus, then closes the dialog.
        EventBus.getDefault().post(EventMessage<Any>(2023))
        dialogFragment?.dismiss()
    }

    override fun onSetupRing(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
    }

    override fun onDelete(dialogFragment: SongMoreDialogFragment?, music: Music?) {
        dialogFragment?.dismiss()
    }

}
