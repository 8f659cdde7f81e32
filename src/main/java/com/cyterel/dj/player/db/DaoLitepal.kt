package com.cyterel.dj.player.db

import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.bean.MusicToPlaylist
import org.litepal.LitePal

/**
 * Songs and playlist rows in LitePal: one Music row per mid, one MusicToPlaylist row per song and
 * playlist.
 */
object DaoLitepal {

    /**
     * Saves the song, or updates the row with the same mid. With isAsync the write runs on a
     * background thread.
     */
    fun saveOrUpdateMusic(music: Music, isAsync: Boolean = false) {
        if (isAsync) {
            Thread { saveOrUpdateMusic(music, false) }.start()
            return
        }
        if (music.mid == null) {
            music.save()
        } else {
            music.saveOrUpdate("mid = ?", music.mid)
        }
    }

    /**
     * Adds the song to the playlist, or counts it once more and moves it to the top when it is
     * there already.
     */
    fun addToPlaylist(music: Music, pid: String) {
        saveOrUpdateMusic(music)
        val now = System.currentTimeMillis()
        val row = LitePal.where("mid = ? and pid = ?", music.mid, pid).findFirst(MusicToPlaylist::class.java)
            ?: MusicToPlaylist().apply {
                mid = music.mid
                this.pid = pid
                createDate = now
            }
        row.total = row.total + 1
        row.updateDate = now
        row.save()
    }

    fun getMusicInfo(mid: String): Music? = LitePal.where("mid = ?", mid).findFirst(Music::class.java)

    /**
     * The playlist's songs, the latest added or played first.
     */
    fun getMusicList(pid: String): MutableList<Music> {
        val rows = LitePal.where("pid = ?", pid).order("updateDate desc").find(MusicToPlaylist::class.java)
        val musics = ArrayList<Music>()
        for (row in rows) {
            row.mid?.let { mid -> getMusicInfo(mid)?.let { musics.add(it) } }
        }
        return musics
    }
}
