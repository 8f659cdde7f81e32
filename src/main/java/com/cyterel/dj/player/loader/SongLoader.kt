package com.cyterel.dj.player.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.player.bean.Music
import java.io.File

/**
 * Songs on the device, read from the media store. The mid of a local song is its media store id.
 */
object SongLoader {
    private val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DISPLAY_NAME
    )
    private var localMusics: MutableList<Music>? = null

    /**
     * All songs on the device; the first answer is kept until isReload asks for a new scan.
     */
    fun getLocalMusic(context: Context, isReload: Boolean): MutableList<Music> {
        val cached = localMusics
        if (!isReload && cached != null) {
            return ArrayList(cached)
        }
        val musics = query(context, "${MediaStore.Audio.Media.IS_MUSIC} != 0", null)
        localMusics = musics
        return ArrayList(musics)
    }

    /**
     * The local song with this mid, or an empty song carrying only the mid when it is gone.
     */
    fun getMusicInfo(mid: String): Music {
        val found = query(BaseApplication.getContext(), "${MediaStore.Audio.Media._ID} = ?", arrayOf(mid))
        return found.firstOrNull() ?: Music().apply { this.mid = mid }
    }

    /**
     * Deletes the songs' files and their media store rows.
     */
    fun removeMusicList(musics: List<Music>) {
        val resolver = BaseApplication.getContext().contentResolver
        for (music in musics) {
            music.uri?.let { File(it).delete() }
            music.mid?.toLongOrNull()?.let {
                resolver.delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it), null, null)
            }
        }
        localMusics?.removeAll { local -> musics.any { it.mid == local.mid } }
    }

    private fun query(context: Context, selection: String, args: Array<String>?): MutableList<Music> {
        val musics = ArrayList<Music>()
        val cursor: Cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            MediaStore.Audio.Media.TITLE
        ) ?: return musics
        cursor.use {
            while (it.moveToNext()) {
                val music = Music()
                music.mid = it.getLong(0).toString()
                music.title = it.getString(1)
                music.artist = it.getString(2)
                music.artistId = it.getLong(3).toString()
                music.album = it.getString(4)
                music.albumId = it.getLong(5).toString()
                music.duration = it.getLong(6)
                music.uri = it.getString(7)
                music.fileSize = it.getLong(8)
                music.fileName = it.getString(9)
                music.isOnline = false
                music.type = "local"
                musics.add(music)
            }
        }
        return musics
    }
}
