/*
 * Carries one search result as mutable fields with plain getters and setters, holding text as
 * String and counts and ids as int. Unlike BoxMusic, getters return the stored value as is, so any
 * String never set comes back null, while int fields read 0 until set. Nothing validates or
 * converts values, so callers parse times, size, formats and gold themselves.
 */
package com.cyterel.dj.bean.dance;

public class SearchResult {
    /**
     * id is an int here, while BoxMusic keeps its id as a String, so matching the two needs a
     * conversion.
     */
    private int id;
    private String diskGroupId;
    private String className;
    private String videoName;
    private String formats;
    private String size;
    private String quality;
    private String times;
    private String downloadAddr;
    private String transAddr;
    private String src;
    private String cover;
    /**
     * zan, collections, comments and shares are plain counters with no lower bound; a negative
     * value passed to a setter is stored as given.
     */
    private int zan;
    private int collections;
    private int comments;
    private int shares;
    private String created;
    private String updateTime;
    /**
     * firstClassId and secClassId are numeric, while className and secClassName hold text. The
     * setters don't keep an id and its name in step, so each must be set on its own.
     */
    private int firstClassId;
    private int secClassId;
    private String secClassName;
    private int audit;
    private int plays;
    private int downloads;
    private String vipOwner;
    private int vipOwnerId;
    private String exclusiveBroadcasting;
    /**
     * The underscore is kept in getNeed_pay and setNeed_pay, so under JavaBeans naming the
     * property is need_pay. Renaming the field without its accessors, or the reverse, leaves them
     * out of step.
     */
    private String need_pay;
    /**
     * gold is text here but an int in MCollection, so moving it between the two types needs
     * parsing, which throws on non-numeric input.
     */
    private String gold;

    public int getAudit() {
        return audit;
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

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getDiskGroupId() {
        return diskGroupId;
    }

    public String getDownloadAddr() {
        // Returns null when unset, not an empty string, so check before using the address.
        return downloadAddr;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getExclusiveBroadcasting() {
        return exclusiveBroadcasting;
    }

    public int getFirstClassId() {
        return firstClassId;
    }

    public String getFormats() {
        return formats;
    }

    public String getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw text; it is not turned into a boolean here, and an unset value is null.
     */
    public String getNeed_pay() {
        return need_pay;
    }

    public int getPlays() {
        return plays;
    }

    public String getQuality() {
        return quality;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public String getSecClassName() {
        return secClassName;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size;
    }

    public String getSrc() {
        return src;
    }

    public String getTimes() {
        return times;
    }

    public String getTransAddr() {
        return transAddr;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVipOwner() {
        return vipOwner;
    }

    public int getVipOwnerId() {
        return vipOwnerId;
    }

    public int getZan() {
        return zan;
    }

    public void setAudit(int audit) {
        this.audit = audit;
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

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setExclusiveBroadcasting(String exclusiveBroadcasting) {
        this.exclusiveBroadcasting = exclusiveBroadcasting;
    }

    public void setFirstClassId(int firstClassId) {
        this.firstClassId = firstClassId;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setSecClassId(int secClassId) {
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

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTransAddr(String transAddr) {
        this.transAddr = transAddr;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoName(String videoName) {
        // Stored unchanged, including null.
        this.videoName = videoName;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    public void setVipOwnerId(int vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    /**
     * Like the other setters it overwrites without checks, so the object holds whatever the most
     * recent call passed.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
