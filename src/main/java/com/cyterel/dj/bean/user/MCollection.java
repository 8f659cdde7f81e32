/*
 * Holds one collection record as mutable fields with plain accessors, mixing user, item, album and
 * counter data with a boolean isChoosed that lives only on this object. Getters return fields as
 * stored, so unset Strings read null and unset ints read 0, unlike BoxMusic's empty-string
 * defaults. Several names shared with the other beans differ in type here: gold, times and speed
 * are int.
 */
package com.cyterel.dj.bean.user;

public class MCollection {
    /**
     * USERNAME and NAME keep their upper-case spelling in getUSERNAME and getNAME. Under JavaBeans
     * naming those accessors give properties named USERNAME and NAME, not username or name.
     */
    private String USERNAME;
    /**
     * uid, musicId and id are separate ints. Nothing ties them together or checks for duplicates,
     * so the caller decides which one identifies the record.
     */
    private int uid;
    private int musicId;
    private int id;
    private String musicName;
    private String NAME;
    private String operTime;
    private int classId;
    private String className;
    private String formats;
    private int independent;
    /**
     * gold is an int here but a String in BoxMusic and SearchResult, so copying between them needs
     * conversion. free and independent are ints with no range check.
     */
    private int gold;
    private int free;
    private String bitrate;
    private int times;
    private int recycle;

    /**
     * Defaults to false. Its accessors are isChoosed() and setChoosed(), so under JavaBeans naming
     * the property is choosed, not isChoosed.
     */
    private boolean isChoosed;

    private int albumId;
    private String albumName;
    private int vipOwnerId;
    private String vipOwner;
    private int comments;
    private int collections;
    private String author;
    private String tone;
    private String diskGroupId;
    private int downloads;
    private String size;
    private String reduce;
    private String src;
    private String wave;
    private int zan;
    private String created;
    private String updateTime;
    private int audit;
    private int plays;
    private int shares;
    /**
     * speed is an int here but a String in BoxMusic, so the same name can't be copied across
     * directly.
     */
    private int speed;

    public boolean isChoosed() {
        return isChoosed;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getAudit() {
        return audit;
    }

    public String getAuthor() {
        return author;
    }

    public String getBitrate() {
        return bitrate;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getCollections() {
        return collections;
    }

    public int getComments() {
        return comments;
    }

    public String getCreated() {
        return created;
    }

    public String getDiskGroupId() {
        return diskGroupId;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getFormats() {
        return formats;
    }

    public int getFree() {
        return free;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public int getIndependent() {
        return independent;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getNAME() {
        return NAME;
    }

    public String getOperTime() {
        return operTime;
    }

    public int getPlays() {
        return plays;
    }

    /**
     * Returns the stored int as is: 0 both when unset and when set to 0, so the two cases can't be
     * told apart.
     */
    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        return reduce;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSrc() {
        return src;
    }

    /**
     * times is an int here but a String in SearchResult.
     */
    public int getTimes() {
        return times;
    }

    public String getTone() {
        return tone;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVipOwner() {
        return vipOwner;
    }

    public int getVipOwnerId() {
        return vipOwnerId;
    }

    public String getWave() {
        return wave;
    }

    public int getZan() {
        return zan;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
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

    public void setChoosed(boolean choosed) {
        // Assigns the field directly; the parameter name differs from the field, so no this
        // qualifier is needed.
        isChoosed = choosed;
    }

    public void setClassId(int classId) {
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

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiskGroupId(String diskGroupId) {
        this.diskGroupId = diskGroupId;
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

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    /**
     * Stores NAME as given. The accessor name must stay matched to getNAME for the pair to form
     * one property.
     */
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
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

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
     * Like every setter here, it overwrites without validation, so negative counts are kept.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
