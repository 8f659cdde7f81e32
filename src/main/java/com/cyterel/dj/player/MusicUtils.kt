/*
 * Converts song records from several sources into the player's Music model and runs the follow-up
 * actions on a Music. The inputs are two track lists from the "netease" source, the server beans
 * MediaMusic, MusicBean, RankingMusic and ListenMusic, and downloaded FileInfo entries. Every
 * mapper except fileInfoToMusic sends cover URLs through getAlbumPic, and multiple artists are
 * stored as parallel comma-joined id and name strings that getArtistInfo later splits back into
 * Artist objects. Downloads go either through showDownload and startDownload (one song, via
 * submitMaskCode) or through batchDownload and addBatchDownload (many songs, via
 * checkMusicMaskCodes); both paths end by starting MediaDownService with an ACTION_START intent
 * that carries a FileInfo. The object keeps no mutable state of its own.
 */
package com.cyterel.dj.player

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.api.media.MediaApi
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.bean.MediaMusic
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.fragment.dialog.MusicMoreDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.player.bean.Artist
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.db.DaoLitepal
import com.cyterel.dj.player.netez.RecommendItem
import com.cyterel.dj.player.netez.TracksItem
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.LogUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.TimeUtils
import com.cyterel.dj.utils.ToastUtils
import event.EventMessage

object MusicUtils {
    /**
     * Size selectors for getAlbumPic. Only SMALL and NORMAL are compared explicitly, so any other
     * Int, PIC_SIZE_BIG included, takes the largest variant of each source.
     */
    val PIC_SIZE_SMALL = 0
    val PIC_SIZE_NORMAL = 1
    val PIC_SIZE_BIG = 2

    /**
     * A null list gives an empty result rather than an error. Each item becomes an online
     * "netease" Music, and all three cover fields are derived from the same album picUrl at
     * different sizes.
     */
    fun getNeteaseRecommendMusic(itemList: List<RecommendItem>?): List<Music> {
        val musicList: MutableList<Music> = ArrayList()
        if (itemList != null) {
            for (item in itemList) {
                val music = Music()
                music.mid = item.id
                music.title = item.name
                music.type = "netease"
                music.album = item.album.name
                music.isOnline = true
                music.albumId = item.album.id
                val artists = item.artists
                if (artists != null) {
                    // The first artist seeds both strings, so a non-null artists list must hold at
                    // least one entry. For example, ids 7 and 9 with names A and B become artistId
                    // "7,9" and artist "A,B".
                    var artistIds = artists[0].id.toString()
                    var artistNames = artists[0].name
                    val len = artists.size
                    for (j in 1 until len) {
                        artistIds = artistIds + "," + artists[j].id
                        artistNames = artistNames + "," + artists[j].name
                    }
                    // When artists is null, artist and artistId keep whatever defaults Music has.
                    music.artist = artistNames
                    music.artistId = artistIds
                }
                music.coverUri = getAlbumPic(item.album.picUrl, "netease", PIC_SIZE_NORMAL)
                music.coverBig = getAlbumPic(item.album.picUrl, "netease", PIC_SIZE_BIG)
                music.coverSmall = getAlbumPic(item.album.picUrl, "netease", PIC_SIZE_SMALL)
                musicList.add(music)
            }
        }
        return musicList
    }

    /**
     * This mirrors getNeteaseRecommendMusic for TracksItem, where album data is in al and artists
     * are in ar. Numeric ids are turned into strings for mid and albumId.
     */
    fun getNeteaseMusicList(itemList: List<TracksItem>?): List<Music> {
        val musicList: MutableList<Music> = ArrayList()
        if (itemList != null) {
            for (track in itemList) {
                val music = Music()
                music.mid = track.id.toString()
                music.title = track.name
                music.type = "netease"
                music.album = track.al.name
                music.isOnline = true
                music.albumId = track.al.id.toString()
                // ar is read without a null check, and ar[0] is read directly, so every track
                // needs at least one artist.
                val artists = track.ar
                var artistIds = artists[0].id.toString()
                var artistNames = artists[0].name
                val len = artists.size
                for (j in 1 until len) {
                    artistIds = artistIds + "," + artists[j].id
                    artistNames = artistNames + "," + artists[j].name
                }
                music.artist = artistNames
                music.artistId = artistIds
                music.coverUri = getAlbumPic(track.al.picUrl, "netease", PIC_SIZE_NORMAL)
                music.coverBig = getAlbumPic(track.al.picUrl, "netease", PIC_SIZE_BIG)
                music.coverSmall = getAlbumPic(track.al.picUrl, "netease", PIC_SIZE_SMALL)
                musicList.add(music)
            }
        }
        return musicList
    }

    /**
     * Rebuilds Artist objects from the comma-joined artistId and artist strings written by the
     * mappers. A null music or a null artist string gives an empty list.
     */
    fun getArtistInfo(music: Music?): List<Artist> {
        LogUtils.debug(
            "getArtistInfo",
            "music?.artistId = " + music?.artistId + ": artistNames =" + music?.artist
        )
        // dropLastWhile removes only trailing empty pieces. For example, "7,9," splits to
        // ["7","9"], while an empty piece in the middle of the string stays in the array.
        val artistIds = music?.artistId?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val artistNames = music?.artist?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val artistList = ArrayList<Artist>()
        LogUtils.debug(
            "getArtistInfo",
            "music?.artistId = " + artistIds + ": artistNames =" + artistList
        )
        // Ids and names are paired by index, so their counts must match. "7,9" with "A,B" gives
        // two artists, and "7" with "A,B" gives an empty list. When artistIds is null its size
        // counts as 0, which can only equal the size of an empty names array.
        if (null != artistNames && (artistIds?.size ?: 0) == artistNames.size) {
            for (i in artistNames.indices) {
                val artist = Artist()
                val artistId = artistIds?.get(i)
                if (artistId != null) {
                    artist.artistId = artistId
                    artist.name = artistNames[i]
                    // Every artist takes the type of its song, so any later lookup can tell which
                    // source the id belongs to.
                    artist.type = music?.type
                    artistList.add(artist)
                }
            }
        }
        return artistList
    }

    /**
     * Rewrites a cover URL to the size variant that a source expects. A null input returns null. A
     * null source, or a source not listed here such as "rnbdj" or "local", returns the input
     * unchanged.
     */
    fun getAlbumPic(input: String?, source: String?, size: Int): String? {
        println(input)
        var url = input ?: return null
        if (source != null) {
            when (source) {
                "baidu" -> {
                    if (null != url) {
                        // The text after "@" holds the size suffix, so it is removed first to
                        // avoid stacking suffixes. For example, "pic.jpg@old" with PIC_SIZE_SMALL
                        // becomes "pic.jpg@s_1,w_90,h_90".
                        url = url.split("@")[0]
                    }
                    if (size == PIC_SIZE_SMALL) {
                        url = "$url@s_1,w_90,h_90"
                    } else if (size == PIC_SIZE_NORMAL) {
                        url = "$url@s_1,w_150,h_150"
                    } else {
                        url = "$url@s_1,w_450,h_450"
                    }
                }
                "xiami" -> {
                    if (null != url) {
                        url = url.split("@")[0]
                    }
                    if (size == PIC_SIZE_SMALL) {
                        url = "$url@1e_1c_100Q_90w_90h"
                    } else if (size == PIC_SIZE_NORMAL) {
                        url = "$url@1e_1c_100Q_150w_150h"
                    } else {
                        url = "$url@1e_1c_100Q_450w_450h"
                    }
                }
                "netease" -> {
                    if (null != url) {
                        // Any existing query string is dropped before a new param is added. For
                        // example, "a.jpg?param=1y1" with PIC_SIZE_NORMAL becomes
                        // "a.jpg?param=150y150".
                        url = url.split("?")[0]
                    }
                    if (size == PIC_SIZE_SMALL) {
                        url = "$url?param=90y90"
                    } else if (size == PIC_SIZE_NORMAL) {
                        url = "$url?param=150y150"
                    } else {
                        url = "$url?param=450y450"
                    }
                }
                "qq" -> {
                    // This source's URLs carry their size inside the path, so the "150x150" token
                    // is swapped in place. A URL without that token comes back unchanged at every
                    // size.
                    if (size == PIC_SIZE_SMALL) {
                        if (null != url) {
                            url = url.replace("150x150", "90x90")
                        }
                    } else if (size == PIC_SIZE_NORMAL) {
                        if (null != url) {
                            url = url.replace("150x150", "150x150")
                        }
                    } else if (null != url) {
                        url = url.replace("150x150", "300x300")
                    }
                }
            }
        }
        return url
    }

    /**
     * Builds an online "rnbdj" Music from a MediaMusic. mid prefers mediaId and falls back to
     * musicId; if both are null, mid keeps the default of Music.
     */
    fun getMediaMusic(mediaMusic: MediaMusic): Music {
        val music = Music()
        if (mediaMusic.mediaId != null) {
            music.mid = mediaMusic.mediaId
        } else if (mediaMusic.musicId != null) {
            music.mid = mediaMusic.musicId
        }
        music.boxId = mediaMusic.boxId
        // tempId keeps the numeric row id as a string, while collectId always takes mediaId, even
        // when mid came from musicId.
        music.tempId = mediaMusic.id.toString()
        music.collectId = mediaMusic.mediaId
        music.title = mediaMusic.musicName
        music.isOnline = true
        music.type = "rnbdj"
        music.album = mediaMusic.className
        if (!StringUtils.isEmptyOrNull(mediaMusic.albumId)) {
            music.albumId = mediaMusic.albumId
        } else {
            // With no albumId, the song's own mid stands in as its album id.
            music.albumId = music.mid
        }
        music.updateTime = mediaMusic.updateTime
        music.isCp = true
        music.isDl = true
        music.bitrate = mediaMusic.bitrate
        music.tone = mediaMusic.tone
        music.artist = mediaMusic.author
        music.coverUri = mediaMusic.cover
        // getAlbumPic does not handle the "rnbdj" type, so coverBig and coverSmall both end up
        // equal to the raw cover.
        music.coverBig = getAlbumPic(mediaMusic.cover, music.type, PIC_SIZE_NORMAL)
        music.coverSmall = getAlbumPic(mediaMusic.cover, music.type, PIC_SIZE_SMALL)
        music.music_id = mediaMusic.id
        music.classifyId = mediaMusic.classId
        music.classifyName = mediaMusic.className
        // speed is converted with toInt(), so the speed field of MediaMusic must be numeric.
        music.speed = mediaMusic.speed.toInt()
        music.gold = mediaMusic.gold
        music.shares = mediaMusic.shares
        music.created = mediaMusic.created
        music.free = mediaMusic.free
        music.zan = mediaMusic.zan
        music.comments = mediaMusic.comments
        music.plays = mediaMusic.plays
        music.downloads = mediaMusic.downloads
        music.collections = mediaMusic.collections
        // This bean gives no duration here, so times, transTimes and duration all start at zero.
        music.times = "00:00"
        music.transTimes = "00:00"
        music.duration = 0L
        // A non-empty size must parse as a Long, or toLong throws. An empty or null size leaves
        // fileSize at 0.
        if (StringUtils.isEmptyOrNull(mediaMusic.size)) {
            if (!StringUtils.isEmptyOrNull(mediaMusic.size)) {
                music.fileSize = mediaMusic.size.toLong()
            } else {
                music.fileSize = 0
                music.transSize = "0"
            }
        } else {
            music.fileSize = mediaMusic.size.toLong()
        }
        // This assignment runs after the branch above, so transSize always ends up as the raw
        // mediaMusic.size, whichever branch ran.
        music.transSize = mediaMusic.size
        music.transTimes = "00:00"
        if (!StringUtils.isEmptyOrNull(mediaMusic.bitrate)) {
            music.transBitrate = mediaMusic.bitrate
        } else {
            // "128" is the fallback transBitrate when the bean has no bitrate.
            music.transBitrate = "128"
        }
        music.maskCode = mediaMusic.maskCode
        music.integral = mediaMusic.credits
        music.isLike = mediaMusic.zan
        music.independent = mediaMusic.independent
        music.format = mediaMusic.formats

        return music
    }

    /**
     * Same mapping as getMediaMusic but from a MusicBean. Here mid prefers id, and id (or musicId
     * when id is empty) must parse as a Long for music_id.
     */
    fun getMusic(musicInfo: MusicBean): Music {
        val music = Music()
        if (musicInfo.id != null) {
            music.mid = musicInfo.id
        } else if (musicInfo.musicId != null) {
            music.mid = musicInfo.musicId
        }
        music.collectId = musicInfo.id
        music.title = musicInfo.musicName
        music.isOnline = true
        music.type = "rnbdj"
        music.album = musicInfo.albumName
        // albumId falls back to mid, matching getMediaMusic.
        if (StringUtils.isEmptyOrNull(musicInfo.albumId)) {
            music.albumId = music.mid
        } else {
            music.albumId = musicInfo.albumId
        }
        music.updateTime = musicInfo.updateTime
        music.isCp = true
        music.isDl = true
        music.bitrate = musicInfo.bitrate
        music.tone = musicInfo.tone
        music.artist = musicInfo.author
        music.coverUri = musicInfo.cover
        music.coverBig = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_NORMAL)
        music.coverSmall = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_SMALL)
        music.music_id = musicInfo.id.ifEmpty { musicInfo.musicId }.toLong()
        music.classifyId = musicInfo.classId
        music.classifyName = musicInfo.className
        music.speed = musicInfo.speed
        music.gold = musicInfo.gold
        music.shares = musicInfo.shares
        music.created = musicInfo.created
        music.free = musicInfo.free
        music.zan = musicInfo.zan
        music.comments = musicInfo.comments
        music.plays = musicInfo.plays
        music.downloads = musicInfo.downloads
        music.collections = musicInfo.collections
        // Duration source in order of preference: times, then transTimes, then "00:00" with
        // duration 0. TimeUtils.parseDuration converts the chosen text into the duration field.
        if (StringUtils.isEmptyOrNull(musicInfo.times)) {
            if (!StringUtils.isEmptyOrNull(musicInfo.transTimes)) {
                music.times = musicInfo.transTimes
                music.duration = TimeUtils.parseDuration(musicInfo.transTimes)
            } else {
                music.times = "00:00"
                music.transTimes = "00:00"
                music.duration = 0L
            }
        } else {
            music.times = musicInfo.times
            music.duration = TimeUtils.parseDuration(musicInfo.times)
        }
        // File size in order of preference: size, then transSize, then 0. The chosen text must
        // parse as a Long.
        if (StringUtils.isEmptyOrNull(musicInfo.size)) {
            if (!StringUtils.isEmptyOrNull(musicInfo.transSize)) {
                music.fileSize = musicInfo.transSize.toLong()
            } else {
                music.fileSize = 0
                music.transSize = "0"
            }
        } else {
            music.fileSize = musicInfo.size.toLong()
        }
        // These fields are copied straight from the bean after the branches, so they replace the
        // "0" and "00:00" defaults set above whenever the bean's own values differ.
        music.transSize = musicInfo.transSize
        music.transTimes = musicInfo.transTimes
        // Unlike getMediaMusic, the fallback here tests transBitrate itself rather than bitrate.
        if (!StringUtils.isEmptyOrNull(musicInfo.transBitrate)) {
            music.transBitrate = musicInfo.transBitrate
        } else {
            music.transBitrate = "128"
        }
        music.maskCode = musicInfo.maskCode
        music.integral = musicInfo.credits
        music.isLike = musicInfo.isZan
        music.independent = musicInfo.independent
        music.format = musicInfo.formats

        return music
    }

    /**
     * Builds an offline "local" Music from a downloaded FileInfo. uri points at the file path, and
     * the cover is stored as-is in all three cover fields because it does not go through
     * getAlbumPic.
     */
    fun fileInfoToMusic(fileInfo: FileInfo): Music {
        val music = Music()
        // mid is the string form of the FileInfo mid, so a song round-tripped through a download
        // keeps its id as text.
        music.mid = fileInfo.mid.toString()
        music.title = fileInfo.name
        music.artist = fileInfo.artist
        music.album = fileInfo.album
        music.artistId = fileInfo.artistId
        music.albumId = fileInfo.albumId
        music.duration = fileInfo.duration
        music.uri = fileInfo.path
        music.coverUri = fileInfo.cover
        music.coverBig = fileInfo.cover
        music.coverSmall = fileInfo.cover
        music.bitrate = fileInfo.bitrate
        music.updateTime = fileInfo.updateTime
        music.free = fileInfo.free
        music.gold = fileInfo.gold
        music.independent = fileInfo.independent
        music.speed = fileInfo.speed  // 速度
        music.tone = fileInfo.tone  // 调子
        music.fileName = fileInfo.fileName
        music.isOnline = false
        music.type = "local"
        music.fileSize = fileInfo.length
        music.classifyName = fileInfo.classifyName
        // Both fileExt and format take the same FileInfo.format value.
        music.fileExt = fileInfo.format
        music.format = fileInfo.format
        music.classifyId = fileInfo.classifyId
        music.maskCode = fileInfo.maskCode
        music.plays = fileInfo.playCount
        music.downloads = fileInfo.downloadsCount
        music.shares = fileInfo.sharesCount
        music.collections = fileInfo.collectionsCount
        music.comments = fileInfo.commentsCount
        music.zan = fileInfo.zanCount
        return music
    }

    /**
     * Builds an online "rnbdj" Music from a RankingMusic. mid and music_id both come from musicId,
     * which must parse as a Long; collectId comes from the separate id.
     */
    fun getRankMusic(musicInfo: RankingMusic): Music {
        val music = Music()
        music.mid = musicInfo.musicId
        music.collectId = musicInfo.id.toString()
        music.title = musicInfo.musicName
        music.isOnline = true
        music.type = "rnbdj"
        music.classifyId = musicInfo.classId
        music.album = musicInfo.className
        if (!StringUtils.isEmptyOrNull(musicInfo.albumId)) {
            music.albumId = musicInfo.albumId
        } else {
            music.albumId = musicInfo.musicId
        }
        music.isCp = true
        music.isDl = true
        music.bitrate = musicInfo.bitrate
        music.tone = musicInfo.tone
        music.artist = musicInfo.author
        music.coverUri = musicInfo.cover
        music.coverBig = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_NORMAL)
        music.coverSmall = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_SMALL)
        music.music_id = musicInfo.musicId.toLong()
        music.classifyId = musicInfo.classId
        music.classifyName = musicInfo.className
        music.speed = musicInfo.speed
        music.gold = musicInfo.gold
        music.shares = musicInfo.shares
        music.created = musicInfo.created
        music.free = musicInfo.free
        music.zan = musicInfo.zan
        music.comments = musicInfo.comments
        music.plays = musicInfo.plays
        music.downloads = musicInfo.downloads
        music.collections = musicInfo.collections
        // times and size are copied only when they are non-null; otherwise duration, times and
        // fileSize keep the defaults of Music. A non-null size must parse as a Long.
        if (musicInfo.times != null) {
            music.times = musicInfo.times
            music.duration = TimeUtils.parseDuration(musicInfo.times)
        }
        if (musicInfo.size != null) {
            music.fileSize = musicInfo.size.toLong()
        }
        music.maskCode = musicInfo.maskCode
        // This is a plain null check, so an empty transBitrate is kept as empty, whereas getMusic
        // would replace it with "128".
        if (null != musicInfo.transBitrate) {
            music.transBitrate = musicInfo.transBitrate
        } else {
            music.transBitrate = "128"
        }
        music.transSize = musicInfo.transSize
        music.transTimes = musicInfo.transTimes
        music.updateTime = musicInfo.updateTime
        music.independent = musicInfo.independent
        music.format = musicInfo.formats

        return music
    }

    /**
     * Builds an online "rnbdj" Music from a ListenMusic. albumId always equals musicId here, and
     * no transBitrate, transSize or transTimes are set.
     */
    fun getListenMusic(musicInfo: ListenMusic): Music {
        val music = Music()
        music.mid = musicInfo.musicId
        music.albumId = musicInfo.musicId
        music.collectId = musicInfo.id
        music.title = musicInfo.musicName
        music.isOnline = true
        music.type = "rnbdj"
        music.isCp = true
        music.isDl = true
        music.bitrate = musicInfo.bitrate
        music.tone = musicInfo.tone
        music.artist = musicInfo.author
        music.coverUri = musicInfo.cover
        music.coverBig = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_NORMAL)
        music.coverSmall = getAlbumPic(musicInfo.cover, music.type, PIC_SIZE_SMALL)
        // Unlike getRankMusic, music_id comes from id and not from musicId, so id must parse as a
        // Long.
        music.music_id = musicInfo.id.toLong()
        music.classifyId = musicInfo.classId
        music.classifyName = musicInfo.className
        music.speed = musicInfo.speed
        music.gold = musicInfo.gold
        music.shares = musicInfo.shares
        music.created = musicInfo.created
        music.free = musicInfo.free
        music.zan = musicInfo.zan
        music.comments = musicInfo.comments
        music.plays = musicInfo.plays
        music.downloads = musicInfo.downloads
        music.collections = musicInfo.collections
        music.updateTime = musicInfo.updateTime
        val times = musicInfo.times
        if (times != null) {
            music.times = times
            music.duration = TimeUtils.parseDuration(times)
        }
        // An empty or null size leaves fileSize at its default; any other value must parse as a
        // Long.
        if (!StringUtils.isEmptyOrNull(musicInfo.size)) {
            music.fileSize = musicInfo.size.toLong()
        }
        music.maskCode = musicInfo.maskCode
        music.independent = musicInfo.independent
        music.format = musicInfo.formats

        return music
    }

    /**
     * Opens the song action sheet for one song. Only download, share and delete do work here; the
     * other callbacks just dismiss the sheet.
     */
    fun showMore(activity: AppCompatActivity?, music: Music?, position: Int) {
        MusicMoreDialogFragment.newInstance(music, position)
            .setDeleteEnabled(false)
            .setListener(object : MusicMoreDialogFragment.MusicMoreListener {
                override fun onSetupRing(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun onFeedback(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun downloadMusic(
                    fragment: MusicMoreDialogFragment?,
                    item: Music?,
                    position: Int
                ) {
                    fragment?.dismiss()
                    // This download uses the captured music argument rather than the callback's
                    // item, and it does nothing when either music or activity is null.
                    if (music != null) {
                        if (activity != null) {
                            showDownload(activity, music)
                        }
                    }

                }

                override fun onPlayNext(
                    fragment: MusicMoreDialogFragment?,
                    item: Music?,
                    position: Int
                ) {
                    fragment?.dismiss()

                }

                override fun onMusicLike(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                }

                override fun onMusicShare(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                    ShareDialogFragment.newInstance(item).showIt(activity)
                }

                override fun onMusicComment(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                }

                override fun addMusicBox(fragment: MusicMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun onDelete(fragment: MusicMoreDialogFragment?, item: Music?) {
                    // Deletes the downloaded file by song title, then posts an EventMessage with
                    // code 1014 on the default EventBus before closing the sheet.
                    AppUtils.deleteDownloadFile(item!!.title)
                    EventBus.getDefault().post(EventMessage<Any>(1014))
                    fragment?.dismiss()
                }
            })
            .showIt(activity)
    }

    /**
     * Resolves download URLs for many songs in a single request, then queues the songs that are
     * not yet on disk.
     */
    fun batchDownload(mContext: AppCompatActivity, musicList: List<Music>) {
        val musicMasks = StringBuilder()
        for (music in musicList) {
            // The mask codes are joined with commas and the trailing comma is removed. For
            // example, codes "a" and "b" give "a,b", and an empty list gives "".
            musicMasks.append(music.maskCode).append(",")
        }
        if (musicMasks.lastIndexOf(",") != -1) {
            musicMasks.deleteCharAt(musicMasks.lastIndexOf(","))
        }
        val musicMask = musicMasks.toString()
        val fileInfoList: MutableList<FileInfo> = ArrayList()
        MediaApi.instance.checkMusicMaskCodes(mContext, musicMask, object :
            ResultCallback<List<String>> {
            override fun success(urlList: List<String>?) {
                Log.i("TAG", "result urlList:$urlList")
                fileInfoList.clear()
                // URLs are matched to songs by position, so the response must have exactly one
                // entry per song. Any other count, or a null list, shows an error toast and queues
                // nothing.
                if (null != urlList && musicList.size == urlList.size) {
                    for (i in musicList.indices) {
                        val music = musicList[i]
                        // Each song in the caller's list gets its downloadUrl set in place, before
                        // its FileInfo is built.
                        music.downloadUrl = urlList[i]
                        val fileInfo = AppUtils.createFileInfoFromMusic(urlList[i], music)
                        fileInfoList.add(fileInfo)
                    }
                    addBatchDownload(mContext, fileInfoList)
                } else {
                    ToastUtils.showShortToast("数据格式错误")
                }
            }

            override fun error(message: String?) {
                ToastUtils.showShortToast(message)
            }
        })
    }

    /**
     * Songs of type "local" are already files, so they stop here with a toast and no network
     * request is made.
     */
    fun showDownload(mContext: AppCompatActivity, musicInfo: Music) {
        if (musicInfo.type == "local") {
            ToastUtils.showShortToast("本地歌曲，无需下载")
            return
        }
        startDownload(mContext, musicInfo)
    }

    /**
     * Asks the server for a download URL using the song's mask code. A null or empty result ends
     * the call without any feedback.
     */
    private fun startDownload(mContext: AppCompatActivity, musicInfo: Music) {
        MediaApi.instance.submitMaskCode(mContext,
            1,
            musicInfo.maskCode,
            object : ResultCallback<String> {
                override fun success(result: String?) {
                    if (!StringUtils.isEmptyOrNull(result)) {
                        val fileInfo = AppUtils.createFileInfoFromMusic(result, musicInfo)
                        // The FileInfo path is where the download would be saved, so an existing
                        // file there counts as already downloaded and nothing is queued.
                        if (FileUtils.getExistingFile(fileInfo.path) != null) {
                            ToastUtils.showShortToast("文件已下载")
                            return
                        }
                        // 保存到数据库
                        DaoLitepal.saveOrUpdateMusic(musicInfo)
                        val intent = Intent(mContext, MediaDownService::class.java)
                        intent.putExtra("DOWNLOAD_MODEL", fileInfo)
                        intent.action = "ACTION_START"
                        mContext.startService(intent)
                    }
                }

                override fun error(msg: String) {
                    ToastUtils.showShortToast(msg)
                }
            })
    }

    /**
     * Starts one MediaDownService request for each FileInfo whose target file is not present yet.
     */
    fun addBatchDownload(mContext: AppCompatActivity, fileInfoList: MutableList<FileInfo>) {
        // An explicit iterator is used so entries can be removed while looping without a
        // ConcurrentModificationException. This removes already-downloaded entries from the
        // caller's own list.
        val each = fileInfoList.iterator()
        while (each.hasNext()) {
            val fileInfo = each.next()
            if (FileUtils.getExistingFile(fileInfo.path) != null) {
                ToastUtils.showShortToast(fileInfo.fileName + "已下载")
                each.remove()
            }
        }

        // Each remaining file gets its own ACTION_START intent with a DOWNLOAD_MODEL extra, in
        // list order.
        for (fileInfo in fileInfoList) {
            val intent = Intent(mContext, MediaDownService::class.java)
            intent.putExtra("DOWNLOAD_MODEL", fileInfo)
            intent.action = "ACTION_START"
            mContext.startService(intent)
        }
    }

    /**
     * The count in the toast is taken after musicList.reverse() has run, so it reflects the list as
     * it is then.
     */
    fun addPlayQueue(musicList: MutableList<Music>) {
        // The caller's list is reversed in place, so its order has changed when this call returns.
        musicList.reverse()
        for (music in musicList) {
            // Each song goes through nextPlay one at a time, in the reversed order.
            PlayManager.nextPlay(music)
        }
        ToastUtils.showShortToast("已添加" + musicList.size + "首歌到播放队列")
    }

    /**
     * 添加到下一首播放
     */
    fun addNextPlay(item: Music) {
        // The toast is shown straight after nextPlay, whatever that call did with the item.
        PlayManager.nextPlay(item)
        ToastUtils.showShortToast("已加入到播放队列")
    }

    /**
     * This matches showMore but uses SongMoreDialogFragment and its listener, with the same
     * download, share and delete behaviour.
     */
    fun showV2SongMore(activity: AppCompatActivity?, music: Music?, position: Int) {
        SongMoreDialogFragment.newInstance(music, position)
            .setDeleteEnabled(false)
            .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                override fun onSetupRing(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun onFeedback(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun downloadMusic(
                    fragment: SongMoreDialogFragment?,
                    item: Music?,
                    position: Int
                ) {
                    fragment?.dismiss()
                    // As in showMore, the captured music is downloaded rather than the callback's
                    // item.
                    if (music != null) {
                        if (activity != null) {
                            showDownload(activity, music)
                        }
                    }

                }

                override fun onPlayNext(
                    fragment: SongMoreDialogFragment?,
                    item: Music?,
                    position: Int
                ) {
                    fragment?.dismiss()

                }

                override fun onMusicLike(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                }

                override fun onMusicShare(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                    ShareDialogFragment.newInstance(item).showIt(activity)
                }

                override fun onMusicComment(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()
                }

                override fun addMusicBox(fragment: SongMoreDialogFragment?, item: Music?) {
                    fragment?.dismiss()

                }

                override fun onDelete(fragment: SongMoreDialogFragment?, item: Music?) {
                    // Unlike showMore, a null item passes a null title here instead of throwing
                    // before the event is posted.
                    AppUtils.deleteDownloadFile(item?.title)
                    EventBus.getDefault().post(EventMessage<Any>(1014))
                    fragment?.dismiss()
                }
            })
            .showIt(activity)
    }
}
