/*
 * Holds one music or video record as plain mutable state: every field is private and reached only
 * through a getter and setter that touch that one field, with no checks or links between fields.
 * Most String getters turn a null field into an empty string, so callers can use the result
 * without a null check; getGold, getUpdateTime and getFieldIndexBy return the field as stored.
 * Numeric fields start at 0 and booleans at false until a setter runs. As an IndexableEntity it
 * uses videoName as its index key, and setFieldIndexBy writes back into that same field, so
 * getVideoName sees the change.
 */
package com.cyterel.dj.bean.dance;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Implements IndexableEntity keyed on videoName alone; none of the other fields reach the index
 * methods below.
 */
public class MusicBean implements IndexableEntity {

    private String rankingId;
    /**
     * The upper-case names are kept as they stand, and their accessors follow them as
     * getNAME/setNAME and getUSERNAME/setUSERNAME.
     */
    private String NAME;
    private String USERNAME;
    private String className;
    private String parentName;
    private String cover;
    private String wave;
    /**
     * last_edit_time keeps its underscore in getLast_edit_time and setLast_edit_time; it is
     * separate from updateTime, created and operTime, and nothing here keeps those four in step.
     */
    private String last_edit_time;
    private int audit;

    private String musicId;
    private String src;
    /**
     * bitrate, formats and the trans-prefixed fields are separate Strings: setting bitrate leaves
     * transBitrate untouched, and no value is parsed or checked here.
     */
    private String bitrate;
    private String formats;
    private String transTimes;
    private String transSizeDes;
    /**
     * playsCount, plays and totalPlays are three separate ints; a setter on one never updates the
     * others, so the caller picks which count to read.
     */
    private int playsCount;
    private int zan;
    /**
     * isZan is an int, not a boolean, and the bean puts no range on it, so any int is stored and
     * read back unchanged.
     */
    private int isZan;
    private int free;
    private String gold;


    private String uid;
    private String vipOwner;
    private int vipOwnerId;



    private String albumId;
    private String albumName;


    private String credits;
    private String musicName;
    private String diskGroupId;
    private String diskGroupName;
    /**
     * Doubles default to 0.0, so a bean whose location was never set reads as 0.0, 0.0 and can't
     * be told apart from a real point at those coordinates.
     */
    private double latitude;
    private double longitude;
    private String maskCode;

    private int type;
    /**
     * Both booleans start false; their setters drop the prefix (setEdit, setChoosed) while their
     * getters keep it (isEdit(), isChoosed()).
     */
    private boolean isEdit;
    private boolean isChoosed;

    /**
     * id is a String separate from musicId, while videoId and vipOwnerId are ints, so an unset id
     * reads as an empty string but an unset videoId reads as 0.
     */
    private String id;
    private String author;
    private String reduce;      //扣点


    private String times;
    private String lyrics;
    private int independent;
    private int shares;             //分享数
    private String updateTime;
    private int recycle;
    private String operTime;  //删除时间
    /**
     * No code here adds downloads into totalDownloads or checks one against the other; each
     * changes only through its own setter.
     */
    private int downloads;  //当前下载量
    private int collections;  //收藏次数
    private int plays;

    private int isFollow;
    private String tone;//音调
    private String created;
    private int speed;
    private int comments;//评论次数
    private int totalPlays;   //总播放量
    private int totalDownloads; //总下载量
    /**
     * size, sizeDes, transSize and transSizeDes are four independent Strings; none is derived from
     * another, and all four are blanked to "" by their getters when null.
     */
    private String size;
    private int sort;
    private String transSize;
    private String transBitrate;
    private String transFormats;

    private String classId;
    /**
     * videoName serves as both a plain property and the index key: getVideoName blanks a null,
     * while getFieldIndexBy returns it as stored.
     */
    private String videoName;
    private int videoId;
    private String sizeDes;


    /**
     * Maps a null field to an empty string, as most String getters here do, so after
     * setAlbumId(null) and after setAlbumId("") this returns the same "".
     */
    public String getAlbumId() {
        return albumId == null ? "" : albumId;
    }

    public String getAlbumName() {
        return albumName == null ? "" : albumName;
    }

    public int getAudit() {
        return audit;
    }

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

    public String getCredits() {
        return credits == null ? "" : credits;
    }

    public String getDiskGroupId() {
        return diskGroupId == null ? "" : diskGroupId;
    }

    public String getDiskGroupName() {
        return diskGroupName == null ? "" : diskGroupName;
    }

    public int getDownloads() {
        return downloads;
    }

    /**
     * Returns the raw videoName, so before any setter runs the result is null, whereas
     * getVideoName would return "" for the same bean.
     */
    @Override
    public String getFieldIndexBy() {
        return videoName;
    }

    public String getFormats() {
        return formats == null ? "" : formats;
    }

    public int getFree() {
        return free;
    }

    /**
     * Returns gold as stored, so an unset or null-set value reads as null; callers must null-check
     * here, unlike with most other String getters.
     */
    public String getGold() {
        return gold;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIndependent() {
        return independent;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsZan() {
        return isZan;
    }

    public String getLast_edit_time() {
        return last_edit_time == null ? "" : last_edit_time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLyrics() {
        return lyrics == null ? "" : lyrics;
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

    public String getNAME() {
        return NAME == null ? "" : NAME;
    }

    public String getOperTime() {
        return operTime == null ? "" : operTime;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public int getPlays() {
        return plays;
    }

    public int getPlaysCount() {
        return playsCount;
    }

    public String getRankingId() {
        return rankingId == null ? "" : rankingId;
    }

    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        return reduce == null ? "" : reduce;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public String getSizeDes() {
        return sizeDes == null ? "" : sizeDes;
    }

    public int getSort() {
        return sort;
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

    public int getTotalDownloads() {
        return totalDownloads;
    }

    public int getTotalPlays() {
        return totalPlays;
    }

    public String getTransBitrate() {
        return transBitrate == null ? "" : transBitrate;
    }

    public String getTransFormats() {
        return transFormats == null ? "" : transFormats;
    }

    public String getTransSize() {
        return transSize == null ? "" : transSize;
    }

    public String getTransSizeDes() {
        return transSizeDes == null ? "" : transSizeDes;
    }

    public String getTransTimes() {
        return transTimes == null ? "" : transTimes;
    }

    public int getType() {
        return type;
    }

    public String getUSERNAME() {
        return USERNAME == null ? "" : USERNAME;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    /**
     * Returns updateTime as stored, null included, unlike the blanking getters around it.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public int getVideoId() {
        return videoId;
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

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Stores the argument as is, null included; the blanking happens only on read, inside the
     * getter.
     */
    public void setAlbumId(String albumId) {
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

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    public void setFieldIndexBy(String s) {
        this.videoName=s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {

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

    public void setId(String id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setPlaysCount(int playsCount) {
        this.playsCount = playsCount;
    }

    public void setRankingId(String rankingId) {
        this.rankingId = rankingId;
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

    public void setSizeDes(String sizeDes) {
        this.sizeDes = sizeDes;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public void setTotalDownloads(int totalDownloads) {
        this.totalDownloads = totalDownloads;
    }

    public void setTotalPlays(int totalPlays) {
        this.totalPlays = totalPlays;
    }

    public void setTransBitrate(String transBitrate) {
        this.transBitrate = transBitrate;
    }

    public void setTransFormats(String transFormats) {
        this.transFormats = transFormats;
    }

    public void setTransSize(String transSize) {
        this.transSize = transSize;
    }

    public void setTransSizeDes(String transSizeDes) {
        this.transSizeDes = transSizeDes;
    }

    public void setTransTimes(String transTimes) {
        this.transTimes = transTimes;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Shares its field with setFieldIndexBy, so whichever of the two runs last decides the index
     * key as well as the name.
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

    public void setZan(int zan) {
        this.zan = zan;
    }
}
