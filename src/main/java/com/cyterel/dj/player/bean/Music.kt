/*
 * A song record that can be saved as a row through LitePal (LitePalSupport), passed between
 * Android components as a Parcelable, and listed in an indexable list keyed on its title. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so any new field
 * must be added at the same position in both. The getValid* helpers return a fallback when a
 * string field is null or empty, so callers get a usable value without checking.
 */
package com.cyterel.dj.player.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import me.yokeyword.indexablerv.IndexableEntity
import org.litepal.crud.LitePalSupport

class Music : LitePalSupport, Parcelable, IndexableEntity {
    var id: Long = 0
    var type: String? = null
    var mid: String? = null
    var title: String? = null
    var artist: String? = null
    var album: String? = null
    var artistId: String? = null
    var albumId: String? = null
    var trackNumber = 0
    var duration: Long = 0
    var isLove = false
    /**
     * Defaults to true, so a Music built with the no-arg constructor counts as online until a
     * caller or the parcel constructor overwrites it.
     */
    var isOnline = true
    var uri: String? = null
    var hash: String? = null
    var fileExt: String? = null
    var status = 0
    var lyric: String? = null
    var coverUri: String? = null
    var coverBig: String? = null
    var coverSmall: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var year: String? = null
    var date: Long = 0
    var isCp = false
    /**
     * Defaults to true; like isOnline, only the parcel constructor or a caller changes it.
     */
    var isDl = true//是否可下载
    var collectId: String? = null
    /**
     * The default 128000 holds on a fresh object and is replaced by the parcelled int when rebuilt
     * from a Parcel.
     */
    var quality = 128000//播放品质
    var hq = false
    var sq = false//无损品质
    var high = false
    var hasMv = 0
    /**
     * Selection flag that is also parcelled, so a chosen state survives passing the object between
     * components.
     */
    var isChoosed = false

    var music_id: Long = 0
    var classifyId: String? = null
    var classifyName: String? = null
    var speed = 0
    var gold: String? = null
    var shares = 0
    var created: String? = null
    var free = 0
    var zan = 0
    var comments = 0
    var plays = 0
    var downloads = 0
    var collections = 0
    var times: String? = null
    var bitrate: String? = null
    var tone: String? = null
    var updateTime: String? = null
    var playUrl: String? = null
    var downloadUrl: String? = null
    var maskCode: String? = null
    var integral: String? = null
    var transSize: String? = null//低码率文件大小
    var transBitrate: String? = null//低码率码率
    var transTimes: String? = null
    var isLike = 0
    var finished = 0//是否下载完成
    var independent = 0
    var boxId: String? = null
    var tempId: String? = null
    var format: String? = null//zip/rar压缩包

    /**
     * LitePal needs a no-arg constructor to build objects from query results. The parcel
     * constructor delegates here first, so field defaults are applied before being overwritten.
     */
    constructor()

    /**
     * The indexable list groups and sorts by whatever this returns, here the title.
     */
    override fun getFieldIndexBy(): String? {
        return title
    }

    /**
     * Writes straight into title, so when the list library sets the index field, the song title
     * itself changes.
     */
    override fun setFieldIndexBy(title: String?) {
        this.title = title
    }

    /**
     * Deliberately empty: the pinyin value the library passes in is discarded and not stored
     * anywhere.
     */
    override fun setFieldPinyinIndexBy(s: String?) {}

    /**
     * Must mirror writeToParcel field by field. Reading one field out of place shifts every later
     * read and yields wrong values or a failed read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        type = parcel.readString()
        mid = parcel.readString()
        title = parcel.readString()
        artist = parcel.readString()
        album = parcel.readString()
        artistId = parcel.readString()
        albumId = parcel.readString()
        trackNumber = parcel.readInt()
        duration = parcel.readLong()
        // Booleans travel as one byte each; any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        isLove = parcel.readByte().toInt() != 0
        isOnline = parcel.readByte().toInt() != 0
        uri = parcel.readString()
        hash = parcel.readString()
        fileExt = parcel.readString()
        status = parcel.readInt()
        lyric = parcel.readString()
        coverUri = parcel.readString()
        coverBig = parcel.readString()
        coverSmall = parcel.readString()
        fileName = parcel.readString()
        fileSize = parcel.readLong()
        year = parcel.readString()
        date = parcel.readLong()
        isCp = parcel.readByte().toInt() != 0
        isDl = parcel.readByte().toInt() != 0
        collectId = parcel.readString()
        quality = parcel.readInt()
        hq = parcel.readByte().toInt() != 0
        sq = parcel.readByte().toInt() != 0
        high = parcel.readByte().toInt() != 0
        hasMv = parcel.readInt()
        isChoosed = parcel.readByte().toInt() != 0
        music_id = parcel.readLong()
        classifyId = parcel.readString()
        classifyName = parcel.readString()
        speed = parcel.readInt()
        gold = parcel.readString()
        shares = parcel.readInt()
        created = parcel.readString()
        free = parcel.readInt()
        zan = parcel.readInt()
        comments = parcel.readInt()
        plays = parcel.readInt()
        downloads = parcel.readInt()
        collections = parcel.readInt()
        times = parcel.readString()
        bitrate = parcel.readString()
        tone = parcel.readString()
        updateTime = parcel.readString()
        playUrl = parcel.readString()
        downloadUrl = parcel.readString()
        maskCode = parcel.readString()
        integral = parcel.readString()
        transSize = parcel.readString()
        transBitrate = parcel.readString()
        transTimes = parcel.readString()
        isLike = parcel.readInt()
        finished = parcel.readInt()
        independent = parcel.readInt()
        boxId = parcel.readString()
        tempId = parcel.readString()
        format = parcel.readString()
    }

    /**
     * flags is ignored; every field is written unconditionally, with nullable strings passed
     * through writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(mid)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeString(album)
        parcel.writeString(artistId)
        parcel.writeString(albumId)
        parcel.writeInt(trackNumber)
        parcel.writeLong(duration)
        // Booleans become a single byte, 1 for true and 0 for false, which the parcel constructor
        // turns back with a nonzero check.
        parcel.writeByte((if (isLove) 1 else 0).toByte())
        parcel.writeByte((if (isOnline) 1 else 0).toByte())
        parcel.writeString(uri)
        parcel.writeString(hash)
        parcel.writeString(fileExt)
        parcel.writeInt(status)
        parcel.writeString(lyric)
        parcel.writeString(coverUri)
        parcel.writeString(coverBig)
        parcel.writeString(coverSmall)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeString(year)
        parcel.writeLong(date)
        parcel.writeByte((if (isCp) 1 else 0).toByte())
        parcel.writeByte((if (isDl) 1 else 0).toByte())
        parcel.writeString(collectId)
        parcel.writeInt(quality)
        parcel.writeByte((if (hq) 1 else 0).toByte())
        parcel.writeByte((if (sq) 1 else 0).toByte())
        parcel.writeByte((if (high) 1 else 0).toByte())
        parcel.writeInt(hasMv)
        parcel.writeByte((if (isChoosed) 1 else 0).toByte())
        parcel.writeLong(music_id)
        parcel.writeString(classifyId)
        parcel.writeString(classifyName)
        parcel.writeInt(speed)
        parcel.writeString(gold)
        parcel.writeInt(shares)
        parcel.writeString(created)
        parcel.writeInt(free)
        parcel.writeInt(zan)
        parcel.writeInt(comments)
        parcel.writeInt(plays)
        parcel.writeInt(downloads)
        parcel.writeInt(collections)
        parcel.writeString(times)
        parcel.writeString(bitrate)
        parcel.writeString(tone)
        parcel.writeString(updateTime)
        parcel.writeString(playUrl)
        parcel.writeString(downloadUrl)
        parcel.writeString(maskCode)
        parcel.writeString(integral)
        parcel.writeString(transSize)
        parcel.writeString(transBitrate)
        parcel.writeString(transTimes)
        parcel.writeInt(isLike)
        parcel.writeInt(finished)
        parcel.writeInt(independent)
        parcel.writeString(boxId)
        parcel.writeString(tempId)
        parcel.writeString(format)
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns "0" when tone is null or empty, otherwise tone itself: tone=null gives "0", tone="5"
     * gives "5". The result is never null.
     */
    fun getValidTone(): String? {
        return if (TextUtils.isEmpty(tone) || tone.equals("")) {
            "0"
        } else tone
    }

    /**
     * Falls back to bitrate when transBitrate is null or empty: transBitrate="" with bitrate="320"
     * gives "320". Since bitrate can itself be null, the result can still be null.
     */
    fun getValidTransBitrate(): String? {
        return if (TextUtils.isEmpty(transBitrate) || transBitrate.equals("")) {
            bitrate
        } else {
            transBitrate
        }
    }

    /**
     * Falls back to fileSize rendered as a decimal string: transSize=null with fileSize=4096 gives
     * "4096". On a fresh object fileSize is 0, so this returns "0" and never null.
     */
    fun getValidTransSize(): String? {
        return if (TextUtils.isEmpty(transSize) || transSize.equals("")) {
            fileSize.toString()
        } else {
            transSize
        }
    }

    /**
     * Builds a single-line dump for logging; null strings appear as the text null, and lyric is
     * included in full.
     */
    override fun toString(): String {
        return "Music(id=$id, type=$type, mid=$mid, title=$title, artist=$artist, album=$album, artistId=$artistId, albumId=$albumId, trackNumber=$trackNumber, duration=$duration, isLove=$isLove, isOnline=$isOnline, uri=$uri, hash=$hash, fileExt=$fileExt, status=$status, lyric=$lyric, coverUri=$coverUri, coverBig=$coverBig, coverSmall=$coverSmall, fileName=$fileName, fileSize=$fileSize, year=$year, date=$date, isCp=$isCp, isDl=$isDl, collectId=$collectId, quality=$quality, hq=$hq, sq=$sq, high=$high, hasMv=$hasMv, isChoosed=$isChoosed, music_id=$music_id, classifyId=$classifyId, classifyName=$classifyName, speed=$speed, gold=$gold, shares=$shares, created=$created, free=$free, zan=$zan, comments=$comments, plays=$plays, downloads=$downloads, collections=$collections, times=$times, bitrate=$bitrate, tone=$tone, updateTime=$updateTime, playUrl=$playUrl, downloadUrl=$downloadUrl, maskCode=$maskCode, integral=$integral, transSize=$transSize, transBitrate=$transBitrate, transTimes=$transTimes, isLike=$isLike, finished=$finished, independent=$independent, boxId=$boxId)"
    }

    /**
     * Named CREATOR because Android's Parcel looks up a static CREATOR field to rebuild a Music
     * from parcelled data.
     */
    companion object CREATOR : Parcelable.Creator<Music> {
        override fun createFromParcel(parcel: Parcel): Music {
            return Music(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Music?> {
            return arrayOfNulls(size)
        }
    }
}
