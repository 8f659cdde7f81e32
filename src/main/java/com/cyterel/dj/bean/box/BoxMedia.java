/*
 * Holds one media item's values as listed in a box: identifiers for the media, box, album, class
 * and video, plus names, cover images, addresses, payment and VIP flags, counters and timestamps.
 * Getters and setters carry no logic beyond null handling. There is no declared constructor, so an
 * instance is created empty and filled through setters. Most String getters replace null with an
 * empty string, but getCreateTime, getIs_pay and getMediaType return the stored value unchanged,
 * so they can return null.
 */
package com.cyterel.dj.bean.box;

public class BoxMedia {

    private String id;
    private String mediaId;
    private String mediaType;
    private String mediaName;
    private String author;
    private String cover;
    /**
     * Separate from cover; each has its own getter and setter, and neither falls back to the
     * other.
     */
    private String mediaCover;
    /**
     * Stored as an int, so an unset value reads as 0 through getAudit.
     */
    private int audit;
    private String size;
    private String gold;
    private String describle;
    /**
     * vipOwnerId is an int while vipOwner is a String; the two are stored and returned separately,
     * with nothing tying one to the other.
     */
    private int vipOwnerId;
    private String mediaTime;
    private int musicCount;
    /**
     * sort and albumSort are separate: sort is an int defaulting to 0, while albumSort is a string
     * that reads back as empty when unset.
     */
    private int sort;
    private String albumId;
    private String albumSort;
    private String created;
    private String updateTime;
    /**
     * updateTime and createTime sit alongside created and last_edit_time; of the four, only
     * createTime's getter can return null.
     */
    private String createTime;
    private String secClassId;
    private String vipOwner;
    private String exclusiveBroadcasting;
    /**
     * The only long field here; an unset value reads as 0.
     */
    private long videoId;
    private String videoName;
    private String need_pay;
    private String quality;
    private String maskCode;
    /**
     * shares is kept as a String while comments, downloads, zan, collections and plays are ints,
     * so it needs parsing before arithmetic and comes back as an empty string when unset.
     */
    private String shares;
    private int comments;
    private int downloads;
    private int zan;
    private int collections;
    private int plays;
    private String boxId;
    private String name;
    private String classId;
    private String className;
    private String typeName;
    /**
     * downloadAddr and transAddr are two separate address strings; each getter returns an empty
     * string when its field is null.
     */
    private String downloadAddr;
    private String transAddr;
    /**
     * is_web is an int while the similar is_pay and need_pay are strings, so code comparing these
     * flags must use the matching type.
     */
    private int is_web;
    private String is_pay;
    private String diskGroupId;
    private String diskGroupName;
    private String last_edit_time;

    public String getAlbumId() {
        return albumId == null ? "" : albumId;
    }

    public String getAlbumSort() {
        return albumSort == null ? "" : albumSort;
    }

    public int getAudit() {
        return audit;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public String getBoxId() {
        return boxId == null ? "" : boxId;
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

    public String getCreateTime() {
        // Returns the raw field, so null is possible here even though getCreated and getUpdateTime
        // never return null.
        return createTime;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public String getDescrible() {
        return describle == null ? "" : describle;
    }

    public String getDiskGroupId() {
        return diskGroupId == null ? "" : diskGroupId;
    }

    public String getDiskGroupName() {
        return diskGroupName == null ? "" : diskGroupName;
    }

    public String getDownloadAddr() {
        return downloadAddr == null ? "" : downloadAddr;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getExclusiveBroadcasting() {
        return exclusiveBroadcasting == null ? "" : exclusiveBroadcasting;
    }

    public String getGold() {
        return gold == null ? "" : gold;
    }

    public String getId() {
        // Null becomes an empty string, so an unset id reads as "" and cannot be told apart from
        // an id set to an empty string.
        return id == null ? "" : id;
    }

    public String getIs_pay() {
        // No empty-string substitution, unlike getNeed_pay; callers comparing the result should
        // guard against null, for example by putting the literal first in an equals call.
        return is_pay;
    }

    public int getIs_web() {
        return is_web;
    }

    public String getLast_edit_time() {
        return last_edit_time == null ? "" : last_edit_time;
    }

    public String getMaskCode() {
        return maskCode == null ? "" : maskCode;
    }

    public String getMediaCover() {
        return mediaCover == null ? "" : mediaCover;
    }

    public String getMediaId() {
        return mediaId == null ? "" : mediaId;
    }

    public String getMediaName() {
        return mediaName == null ? "" : mediaName;
    }

    public String getMediaTime() {
        return mediaTime == null ? "" : mediaTime;
    }

    public String getMediaType() {
        // Returns the stored value unchanged, so null reaches the caller when mediaType was never
        // set.
        return mediaType;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNeed_pay() {
        return need_pay == null ? "" : need_pay;
    }

    public int getPlays() {
        return plays;
    }

    public String getQuality() {
        return quality == null ? "" : quality;
    }

    public String getSecClassId() {
        return secClassId == null ? "" : secClassId;
    }

    public String getShares() {
        return shares == null ? "" : shares;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public int getSort() {
        return sort;
    }

    public String getTransAddr() {
        return transAddr == null ? "" : transAddr;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public long getVideoId() {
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

    public int getZan() {
        // Plain int getter; 0 covers both an unset value and a real count of zero.
        return zan;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumSort(String albumSort) {
        this.albumSort = albumSort;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    /**
     * Stores the value as given with no trimming or validation; null is accepted and later read
     * back as an empty string.
     */
    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public void setDiskGroupId(String diskGroupId) {
        this.diskGroupId = diskGroupId;
    }

    public void setDiskGroupName(String diskGroupName) {
        this.diskGroupName = diskGroupName;
    }

    public void setDownloadAddr(String downloadAddr) {
        this.downloadAddr = downloadAddr;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setExclusiveBroadcasting(String exclusiveBroadcasting) {
        this.exclusiveBroadcasting = exclusiveBroadcasting;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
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

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSecClassId(String secClassId) {
        this.secClassId = secClassId;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTransAddr(String transAddr) {
        this.transAddr = transAddr;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Takes a long to match the field; an int argument widens automatically.
     */
    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    public void setVipOwnerId(int vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    /**
     * Any int is accepted, including negative values, because no range check is made.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }

}
