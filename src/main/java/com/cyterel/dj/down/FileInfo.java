/*
 * Serializable holder for one track's metadata (url, name, artist, album, cover, format, bitrate
 * and several counts) together with download state (path, file name, length, loaded length, start
 * and end, status and progress). It implements indexablerv's IndexableEntity, so lists can index
 * tracks by name. getFieldIndexBy and setFieldIndexBy read and write the same name field as
 * getName and setName, and the pinyin callback is ignored. Three full constructors fill growing
 * subsets of the fields, and any field a constructor leaves out keeps its Java default. Two
 * getters and two setters share the single isChoosed flag.
 */
package com.cyterel.dj.down;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class FileInfo implements Serializable, IndexableEntity {
    /**
     * The version is fixed so serialization does not derive it from the class layout. Adding a
     * field therefore keeps older serialized forms readable, with the new field left at its
     * default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * mid is a primitive long kept apart from the nullable id; no code here ties one to the other.
     */
    private long mid;
    private String url;
    private String name;
    private String artist;
    private String artistId;
    private String cover;
    private String album;
    private String albumId;
    private String classifyName;
    private String format;
    private long duration;
    private String times;
    private String bitrate;
    private String updateTime;
    private int free;
    private String gold;
    private int independent;
    private int speed;
    private String tone;
    private String fileName;
    private String path;
    /**
     * length, loadedLen, start and end are stored exactly as given; nothing here checks that
     * loadedLen stays within length or that start is not after end.
     */
    private long length;
    private long loadedLen;
    private long start;
    private long end;
    /**
     * status, progress and type are plain ints with no range enforced here.
     */
    private int status;
    private int progress;
    private int type;
    /**
     * id is a boxed Long, so it can be null. Only the two constructors that take an id set it, and
     * the others leave it null.
     */
    private Long id;
    private String maskCode;
    private int playCount;
    private int downloadsCount;
    private int sharesCount;
    private int collectionsCount;
    private int commentsCount;
    private int zanCount;
    /**
     * isChoosed defaults to false, and only the widest constructor sets it.
     */
    private boolean isChoosed;
    private String classifyId;

    /**
     * Leaves every field at its Java default: references null, numbers 0 and isChoosed false.
     */
    public FileInfo() {
    }

    public String getAlbum() {
        return this.album;
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public String getArtist() {
        return this.artist;
    }

    public String getArtistId() {
        return this.artistId;
    }

    public String getBitrate() {
        return this.bitrate;
    }

    public String getClassifyId() {
        return this.classifyId;
    }

    public String getClassifyName() {
        return this.classifyName;
    }

    public int getCollectionsCount() {
        return this.collectionsCount;
    }

    public int getCommentsCount() {
        return this.commentsCount;
    }

    public String getCover() {
        return this.cover;
    }

    public int getDownloadsCount() {
        return this.downloadsCount;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getEnd() {
        return this.end;
    }

    @Override
    public String getFieldIndexBy() {
        // indexablerv indexes the track by its name, so a null name reaches the library as null.
        return this.name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFormat() {
        return this.format;
    }

    public int getFree() {
        return this.free;
    }

    public String getGold() {
        return this.gold;
    }

    public Long getId() {
        return this.id;
    }

    public int getIndependent() {
        return this.independent;
    }

    /**
     * Returns the same flag as isChoosed(); the two getters never differ.
     */
    public boolean getIsChoosed() {
        return this.isChoosed;
    }

    public long getLength() {
        return this.length;
    }

    public long getLoadedLen() {
        return this.loadedLen;
    }

    public String getMaskCode() {
        return this.maskCode;
    }

    public long getMid() {
        return this.mid;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getSharesCount() {
        return this.sharesCount;
    }

    public int getSpeed() {
        return this.speed;
    }

    public long getStart() {
        return this.start;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimes() {
        return this.times;
    }

    public String getTone() {
        return this.tone;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public int getZanCount() {
        return this.zanCount;
    }

    /**
     * Returns the same flag as getIsChoosed().
     */
    public boolean isChoosed() {
        return this.isChoosed;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Writes the same flag as setIsChoosed; the two setters are interchangeable.
     */
    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCollectionsCount(int collectionsCount) {
        this.collectionsCount = collectionsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDownloadsCount(int downloadsCount) {
        this.downloadsCount = downloadsCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    @Override
    public void setFieldIndexBy(String name) {
        this.name = name;
    }

    /**
     * The pinyin value is discarded; this class keeps no field for it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    /**
     * Same effect as setChoosed.
     */
    public void setIsChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setLoadedLen(long loadedLen) {
        this.loadedLen = loadedLen;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSharesCount(int sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    /**
     * Sets the basic metadata and download fields only. id stays null; start, end and the six
     * count fields stay 0; classifyId and maskCode stay null; isChoosed stays false.
     */
    public FileInfo(long mid, String url, String name, String artist, String artistId, String cover, String album, String albumId, String classifyName, String format, long duration, String times, String bitrate, String updateTime, int free, String gold, int independent, int speed, String tone, String fileName, String path, long length, long loadedLen, int status, int progress, int type) {
        this.mid = mid;
        this.url = url;
        this.name = name;
        this.artist = artist;
        this.artistId = artistId;
        this.cover = cover;
        this.album = album;
        this.albumId = albumId;
        this.classifyName = classifyName;
        this.format = format;
        this.duration = duration;
        this.times = times;
        this.bitrate = bitrate;
        this.updateTime = updateTime;
        this.free = free;
        this.gold = gold;
        this.independent = independent;
        this.speed = speed;
        this.tone = tone;
        this.fileName = fileName;
        this.path = path;
        this.length = length;
        this.loadedLen = loadedLen;
        this.status = status;
        this.progress = progress;
        this.type = type;
    }

    /**
     * Adds id, start and end to the first constructor's fields. classifyId, maskCode, the six
     * counts and isChoosed still keep their defaults.
     */
    public FileInfo(Long id, long mid, String url, String name, String artist, String artistId, String cover, String album, String albumId, String classifyName, String format, long duration, String times, String bitrate, String updateTime, int free, String gold, int independent, int speed, String tone, String fileName, String path, long length, long loadedLen, long start, long end, int status, int progress, int type) {
        this.id = id;
        this.mid = mid;
        this.url = url;
        this.name = name;
        this.artist = artist;
        this.artistId = artistId;
        this.cover = cover;
        this.album = album;
        this.albumId = albumId;
        this.classifyName = classifyName;
        this.format = format;
        this.duration = duration;
        this.times = times;
        this.bitrate = bitrate;
        this.updateTime = updateTime;
        this.free = free;
        this.gold = gold;
        this.independent = independent;
        this.speed = speed;
        this.tone = tone;
        this.fileName = fileName;
        this.path = path;
        this.length = length;
        this.loadedLen = loadedLen;
        this.start = start;
        this.end = end;
        this.status = status;
        this.progress = progress;
        this.type = type;
    }

    /**
     * The only constructor that sets every field. classifyId comes between classifyName and
     * format, so arguments are shifted one place compared with the other constructors, and both
     * neighbours are Strings, so a mix-up still compiles.
     */
    public FileInfo(Long id, long mid, String url, String name, String artist, String artistId, String cover, String album, String albumId, String classifyName, String classifyId, String format, long duration, String times, String bitrate, String updateTime, int free, String gold, int independent, int speed, String tone, String fileName, String path, long length, long loadedLen, long start, long end, int status, int progress, int type, String maskCode, int playCount, int downloadsCount, int sharesCount, int collectionsCount, int commentsCount, int zanCount, boolean isChoosed) {
        this.id = id;
        this.mid = mid;
        this.url = url;
        this.name = name;
        this.artist = artist;
        this.artistId = artistId;
        this.cover = cover;
        this.album = album;
        this.albumId = albumId;
        this.classifyName = classifyName;
        this.classifyId = classifyId;
        this.format = format;
        this.duration = duration;
        this.times = times;
        this.bitrate = bitrate;
        this.updateTime = updateTime;
        this.free = free;
        this.gold = gold;
        this.independent = independent;
        this.speed = speed;
        this.tone = tone;
        this.fileName = fileName;
        this.path = path;
        this.length = length;
        this.loadedLen = loadedLen;
        this.start = start;
        this.end = end;
        this.status = status;
        this.progress = progress;
        this.type = type;
        this.maskCode = maskCode;
        this.playCount = playCount;
        this.downloadsCount = downloadsCount;
        this.sharesCount = sharesCount;
        this.collectionsCount = collectionsCount;
        this.commentsCount = commentsCount;
        this.zanCount = zanCount;
        this.isChoosed = isChoosed;
    }
}
