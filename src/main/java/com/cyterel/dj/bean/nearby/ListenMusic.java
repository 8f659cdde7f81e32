/*
 * Holds one listing record with both music and video fields as a mutable bean, and lets it sit in
 * an indexed list through IndexableEntity. Every String getter masks a null field as an empty
 * string. Int, double and boolean fields keep the Java defaults of 0, 0.0 and false until their
 * setters run. The index callbacks read and write musicName while it passes the non-empty test and
 * videoName otherwise, so reads and writes hit the same field as long as musicName does not change
 * between the calls. The pinyin callback discards its argument, so no pinyin form is stored.
 */
package com.cyterel.dj.bean.nearby;

import com.cyterel.dj.utils.StringUtils;

import me.yokeyword.indexablerv.IndexableEntity;

public class ListenMusic implements IndexableEntity {

    private String id;
    private String uid;
    private int recycle;
    private String transAddr;
    private int independent;
    private String updateTime;
    private int downloads;
    private int speed;
    private String need_pay;
    private String videoId;
    private String videoName;
    private String exclusiveBroadcasting;
    private int zan;
    private String musicName;
    private String musicId;
    private String diskGroupId;
    private String downloadUrl;
    private String downloadAddr;
    private String formats;
    private String size;
    private String src;
    private String bitrate;
    private String gold;
    private String cover;
    private String wave;
    private String reduce;
    private String tone;
    private String created;
    private int audit;
    private int plays;
    private int free;
    private String classId;
    private String operTime;
    private String maskCode;
    /**
     * Starts false and is changed only by setChoosed; no other field or method derives or resets
     * it.
     */
    private boolean isChoosed = false;
    private int eb;
    private String className;
    private int vipOwnerId;
    private String vipOwner;
    private String author;
    private String quality;
    private String secClassId;
    private String secClassName;
    private String times;
    private String USERNAME;
    private int collections;

    /**
     * Like collections, these counters stay 0 until their setters are called, and no getter
     * adjusts them.
     */
    private int shares;
    private int comments;

    /**
     * Both coordinates stay 0.0 until setLongitude or setLatitude runs, so the getters alone
     * cannot tell an unset position from a real 0.0.
     */
    private double longitude;
    private double latitude;

    public int getAudit() {
        return audit;
    }

    /**
     * Like every String getter in this class, this never returns null: a null field yields "", so
     * callers can use string methods without a null check, while the stored field itself still
     * holds null.
     */
    public String getAuthor() {
        return author == null ? "" : author;
    }

    public String getBitrate() {
        return bitrate == null ? "" : bitrate;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public int getCollections() {
        return collections;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getDiskGroupId() {
        return diskGroupId == null ? "" : diskGroupId;
    }

    public String getDownloadAddr() {
        return downloadAddr == null ? "" : downloadAddr;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getEb() {
        return eb;
    }

    public String getExclusiveBroadcasting() {
        return exclusiveBroadcasting == null ? "" : exclusiveBroadcasting;
    }

    @Override
    public String getFieldIndexBy() {
        // Prefers musicName and falls back to videoName, but reads the raw fields rather than the
        // getters. So when isEmptyOrNull(musicName) is true and videoName is null, the result is
        // null, unlike getVideoName(). Example: musicName null and videoName "Mix" gives "Mix".
        return !StringUtils.isEmptyOrNull(musicName) ? musicName : videoName;
    }

    @Override
    public void setFieldIndexBy(String fieldIndexBy) {
        // Applies the same test as getFieldIndexBy before assigning, so the value goes back to the
        // field it was read from. If the new value itself counts as empty under isEmptyOrNull,
        // later index calls switch to reading and writing videoName.
        if (!StringUtils.isEmptyOrNull(musicName)) {
            musicName = fieldIndexBy;
        } else {
            videoName = fieldIndexBy;
        }
    }

    @Override
    public void setFieldPinyinIndexBy(String fieldPinyinIndexBy) {
        // no pinyin index is kept
    }

    public String getFormats() {
        return formats == null ? "" : formats;
    }

    public int getFree() {
        return free;
    }

    public String getGold() {
        return gold == null ? "" : gold;
    }

    /**
     * Here id is a String, unlike the int id in LeaveMsg; an unset id comes back as "" rather than
     * null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public int getIndependent() {
        return independent;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMaskCode() {
        return maskCode == null ? "" : maskCode;
    }

    public String getMusicId() {
        return musicId == null ? "" : musicId;
    }

    public String getMusicName() {
        return musicName == null ? "" : musicName;
    }

    public String getNeed_pay() {
        return need_pay == null ? "" : need_pay;
    }

    public String getOperTime() {
        return operTime == null ? "" : operTime;
    }

    public int getPlays() {
        return plays;
    }

    public String getQuality() {
        return quality == null ? "" : quality;
    }

    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        return reduce == null ? "" : reduce;
    }

    public String getSecClassId() {
        return secClassId == null ? "" : secClassId;
    }

    public String getSecClassName() {
        return secClassName == null ? "" : secClassName;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSrc() {
        return src == null ? "" : src;
    }

    public String getTimes() {
        return times == null ? "" : times;
    }

    public String getTone() {
        return tone == null ? "" : tone;
    }

    public String getTransAddr() {
        return transAddr == null ? "" : transAddr;
    }

    public String getUSERNAME() {
        return USERNAME == null ? "" : USERNAME;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public String getVideoName() {
        return videoName == null ? "" : videoName;
    }

    public String getVipOwner() {
        return vipOwner == null ? "" : vipOwner;
    }

    public int getVipOwnerId() {
        return vipOwnerId;
    }

    public String getWave() {
        return wave == null ? "" : wave;
    }

    public int getZan() {
        return zan;
    }

    public boolean isChoosed() {
        return isChoosed;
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

    /**
     * Only writer of isChoosed; the field keeps its "is" prefix while this setter and isChoosed()
     * drop it.
     */
    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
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

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiskGroupId(String diskGroupId) {
        this.diskGroupId = diskGroupId;
    }

    public void setDownloadAddr(String downloadAddr) {
        this.downloadAddr = downloadAddr;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setEb(int eb) {
        this.eb = eb;
    }

    public void setExclusiveBroadcasting(String exclusiveBroadcasting) {
        this.exclusiveBroadcasting = exclusiveBroadcasting;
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
     * Accepts null without complaint; getId() will then return "".
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    /**
     * No range check is made, so any double is stored as given.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    /**
     * Changing musicName can move the index key: a value that passes isEmptyOrNull's non-empty
     * test makes both index callbacks use musicName, and a null or empty one sends them to
     * videoName.
     */
    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public void setSecClassId(String secClassId) {
        this.secClassId = secClassId;
    }

    public void setSecClassName(String secClassName) {
        this.secClassName = secClassName;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setTransAddr(String transAddr) {
        this.transAddr = transAddr;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Affects the index key only while musicName counts as empty under isEmptyOrNull; otherwise
     * getFieldIndexBy ignores videoName.
     */
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    public void setVipOwnerId(int vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    /**
     * Stores the count as given; negative values are not rejected.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
