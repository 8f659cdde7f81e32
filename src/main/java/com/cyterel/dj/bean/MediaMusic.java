/*
 * Holds one record of many text and numeric fields as a plain mutable bean, with one getter and
 * one setter per field. Setters store their argument unchecked, including null, while every String
 * getter turns a null field into an empty string, so callers never get null back from this class.
 * The int and long fields read 0 until set. No field is derived from another, and no call order is
 * required.
 */
package com.cyterel.dj.bean;

/**
 * Only the implicit no-argument constructor exists, and equals and hashCode are inherited from
 * Object, so two instances with equal fields still compare as different.
 */
public class MediaMusic {
    /**
     * musicId and mediaId are Strings while id is a long; the three are stored separately and
     * nothing here keeps them consistent.
     */
    private String musicId;
    private String musicName;
    private String maskCode;
    private String mediaType;
    private String vipOwner;
    private String vipOwnerId;
    private String lyrics;
    private String albumId;
    private String mediaCover;
    private String src;
    /**
     * createTime, updateTime, created and mediaTime stay raw Strings with no parsing or format
     * check, so any ordering or date arithmetic is up to the caller.
     */
    private String createTime;
    private String updateTime;
    private String mediaTime;
    private String mediaId;
    private long id;
    private int type;
    private int recycle;
    private int sort;
    private String created;
    private String classId;
    private String className;
    private String mediaName;
    private String cover;
    private int audit;
    /**
     * is_ranking and is_pay keep their underscores in the accessor names (getIs_ranking,
     * setIs_pay), so renaming a field means renaming its accessors in step.
     */
    private int is_ranking;
    /**
     * gold, reduce, size, speed, tone, bitrate and credits are Strings even if they hold numbers;
     * a caller parsing one must cope with the empty string returned when it is unset, which
     * Integer.parseInt rejects with NumberFormatException.
     */
    private String reduce;
    private String boxId;
    private String gold;
    private int free;
    private String tone;
    private String speed;
    private String wave;
    /**
     * shares, comments, downloads, collections, plays and zan are plain int counters; no increment
     * method exists, so a count changes only through its setter, and values above
     * Integer.MAX_VALUE cannot be held.
     */
    private int shares;
    private int comments;
    private int downloads;
    private int collections;
    private int plays;
    private int zan;
    private String size;
    private int independent;
    private String diskGroupName;
    private String diskGroupId;
    private String author;
    private int is_pay;
    private String formats;
    private String bitrate;
    private String credits;

    /**
     * Returns "" for a null field, e.g. a new instance gives "" here; an unset value and one set
     * to "" therefore look the same to callers.
     */
    public String getAlbumId() {
        return albumId==null?"":albumId;
    }

    public int getAudit() {
        return audit;
    }

    public String getAuthor() {
        return author==null?"":author;
    }

    public String getBitrate() {
        return bitrate==null?"":bitrate;
    }

    public String getBoxId() {
        return boxId==null?"":boxId;
    }

    public String getClassId() {
        return classId==null?"":classId;
    }

    public String getClassName() {
        return className==null?"":className;
    }

    public int getCollections() {
        return collections;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getCreated() {
        return created==null?"":created;
    }

    public String getCredits() {
        return credits==null?"":credits;
    }

    public String getDiskGroupId() {
        return diskGroupId==null?"":diskGroupId;
    }

    public String getDiskGroupName() {
        return diskGroupName==null?"":diskGroupName;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getFormats() {
        return formats==null?"":formats;
    }

    public int getFree() {
        return free;
    }

    public String getGold() {
        return gold==null?"":gold;
    }

    /**
     * Returns 0 when never set, which can't be told apart from an id explicitly set to 0.
     */
    public long getId() {
        return id;
    }

    public int getIndependent() {
        return independent;
    }

    /**
     * is_pay is an int, not a boolean; any stored value comes back unchanged, with no mapping to
     * true or false here.
     */
    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_ranking() {
        return is_ranking;
    }

    public String getLyrics() {
        return lyrics==null?"":lyrics;
    }

    public String getMaskCode() {
        return maskCode==null?"":maskCode;
    }

    public String getMediaCover() {
        return mediaCover==null?"":mediaCover;
    }

    public String getMediaId() {
        return mediaId==null?"":mediaId;
    }

    public String getMediaName() {
        return mediaName==null?"":mediaName;
    }

    public String getMediaTime() {
        return mediaTime==null?"":mediaTime;
    }

    public String getMediaType() {
        return mediaType==null?"":mediaType;
    }

    public String getMusicId() {
        return musicId==null?"":musicId;
    }

    public String getMusicName() {
        return musicName==null?"":musicName;
    }

    /**
     * Reads 0 on a new instance; plays, like the other counters, is never changed by any other
     * method here.
     */
    public int getPlays() {
        return plays;
    }

    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        return reduce==null?"":reduce;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size==null?"":size;
    }

    public int getSort() {
        return sort;
    }

    public String getSpeed() {
        return speed==null?"":speed;
    }

    /**
     * Never returns null, so code testing for a missing source must use isEmpty rather than a null
     * check.
     */
    public String getSrc() {
        return src==null?"":src;
    }

    public String getTone() {
        return tone==null?"":tone;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public String getVipOwner() {
        return vipOwner==null?"":vipOwner;
    }

    public String getVipOwnerId() {
        return vipOwnerId==null?"":vipOwnerId;
    }

    public String getWave() {
        return wave==null?"":wave;
    }

    public int getZan() {
        return zan;
    }

    /**
     * Stores the value as given, null included, with no trimming or validation; getAlbumId later
     * reports a stored null as "".
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDiskGroupId(String diskGroupId) {
        this.diskGroupId = diskGroupId;
    }

    public void setDiskGroupName(String diskGroupName) {
        this.diskGroupName = diskGroupName;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    /**
     * Overwrites id without touching musicId or mediaId.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_ranking(int is_ranking) {
        this.is_ranking = is_ranking;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setMediaCover(String mediaCover) {
        this.mediaCover = mediaCover;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaTime(String mediaTime) {
        this.mediaTime = mediaTime;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    /**
     * type is a raw int; no range is checked, so any value is stored.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    public void setVipOwnerId(String vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    /**
     * Accepts any int, negatives included; no method here keeps the counters non-negative.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
