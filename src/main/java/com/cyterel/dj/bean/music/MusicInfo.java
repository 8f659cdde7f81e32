/*
 * greenDAO entity describing one song, stored in a table keyed by songId. It mixes fields for
 * local files, such as folder, size and date_added, with counters such as plays and downloads.
 * Besides the empty constructor there is one that takes every field in declaration order.
 * Accessors do no null handling, so String getters can return null.
 */
package com.cyterel.dj.bean.music;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MusicInfo {
    /**
     * The primary key is a primitive long, so new MusicInfo() carries key 0 until setSongId runs;
     * two rows left at 0 would share one key.
     */
    @Id
    private long songId;
    private int albumId;
    private String albumName;
    private String albumData;
    private long duration;
    private String musicName;
    private String artist;
    private long artistId;
    /**
     * data and folder are free text; nothing here checks that they name a real path.
     */
    private String data;
    private String folder;
    private String lrc;
    private boolean islocal;
    /**
     * sort is a String here, while SongFilter.sort is an int.
     */
    private String sort;
    private long size;
    private long date_added;
    private int favorite;
    private boolean isChoosed;
    private long music_id;
    private String className;
    private int speed;
    private int gold;
    private int shares;
    private String created;
    private int free;
    private int zan;
    private int comments;
    private int plays;
    private int downloads;
    private int collections;
    /**
     * times, bitrate and created are kept as text and never parsed here.
     */
    private String times;
    private String bitrate;
    private String playUrl;
    private String downloadUrl;

    public MusicInfo() {
    }

    /**
     * Parameters follow the field declaration order exactly. Several adjacent ones share a type,
     * e.g. gold and shares, or comments, plays, downloads and collections, all int, so swapping
     * two arguments still compiles and silently stores counts in the wrong fields. Keep this list
     * in step with any added or removed field.
     */
    public MusicInfo(long songId, int albumId, String albumName, String albumData, long duration, String musicName, String artist, long artistId, String data, String folder, String lrc, boolean islocal, String sort, long size, long date_added, int favorite, boolean isChoosed, long music_id, String className, int speed, int gold, int shares, String created, int free, int zan, int comments, int plays, int downloads, int collections, String times, String bitrate, String playUrl, String downloadUrl) {
        this.songId = songId;
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumData = albumData;
        this.duration = duration;
        this.musicName = musicName;
        this.artist = artist;
        this.artistId = artistId;
        this.data = data;
        this.folder = folder;
        this.lrc = lrc;
        this.islocal = islocal;
        this.sort = sort;
        this.size = size;
        this.date_added = date_added;
        this.favorite = favorite;
        this.isChoosed = isChoosed;
        this.music_id = music_id;
        this.className = className;
        this.speed = speed;
        this.gold = gold;
        this.shares = shares;
        this.created = created;
        this.free = free;
        this.zan = zan;
        this.comments = comments;
        this.plays = plays;
        this.downloads = downloads;
        this.collections = collections;
        this.times = times;
        this.bitrate = bitrate;
        this.playUrl = playUrl;
        this.downloadUrl = downloadUrl;
    }

    public long getSongId() {
        return this.songId;
    }

    /**
     * Changing songId after a row is stored points later updates at a different key.
     */
    public void setSongId(long songId) {
        this.songId = songId;
    }

    public int getAlbumId() {
        return this.albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumData() {
        return this.albumData;
    }

    public void setAlbumData(String albumData) {
        this.albumData = albumData;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMusicName() {
        return this.musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getArtist() {
        return this.artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public long getArtistId() {
        return this.artistId;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFolder() {
        return this.folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getLrc() {
        return this.lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    /**
     * Defaults to false on a new instance, as do the other boolean fields.
     */
    public boolean getIslocal() {
        return this.islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public String getSort() {
        return this.sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * date_added is a long with no unit conversion here.
     */
    public long getDate_added() {
        return this.date_added;
    }

    public void setDate_added(long date_added) {
        this.date_added = date_added;
    }

    /**
     * favorite is an int, not a boolean; every value set is kept as given.
     */
    public int getFavorite() {
        return this.favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    /**
     * The selection flag is a persisted field like any other, so it is saved with the row.
     */
    public boolean getIsChoosed() {
        return this.isChoosed;
    }

    public void setIsChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    /**
     * Read and written independently of songId; nothing keeps the two in step.
     */
    public long getMusic_id() {
        return this.music_id;
    }

    public void setMusic_id(long music_id) {
        this.music_id = music_id;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * speed is stored as a number; this class does not map it to any label.
     */
    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getGold() {
        return this.gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getShares() {
        return this.shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public String getCreated() {
        return this.created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getFree() {
        return this.free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getZan() {
        return this.zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getComments() {
        return this.comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    /**
     * Counters such as plays, downloads and collections are plain ints; nothing here increments or
     * bounds them, so a negative value is kept as is.
     */
    public int getPlays() {
        return this.plays;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public int getDownloads() {
        return this.downloads;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getCollections() {
        return this.collections;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public String getTimes() {
        return this.times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getBitrate() {
        return this.bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * playUrl and downloadUrl are separate fields; setting one does not fill the other, and either
     * may be null.
     */
    public String getPlayUrl() {
        return this.playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * When a field is added, its accessors belong here, and the all-field constructor must list it
     * too.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
