package com.cyterel.dj.player.loader

import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.db.DaoLitepal

/**
 * The app's default playlists: the play queue, the listen history and the liked songs.
 */
object PlaylistLoader {
    const val QUEUE = "queue"
    const val HISTORY = "history"
    const val LOVE = "love"

    private val names = LinkedHashMap<String, String>()

    fun createDefaultPlaylist(pid: String, name: String) {
        names[pid] = name
    }

    fun getPlaylistName(pid: String): String? = names[pid]

    fun addMusicToPlaylist(pid: String, music: Music) {
        DaoLitepal.addToPlaylist(music, pid)
    }

    fun getMusicForPlaylist(pid: String): MutableList<Music> = DaoLitepal.getMusicList(pid)
}
