/*
 * Carries one album's descriptive data, counters, ranking, recommendation and uploader fields in a
 * mutable holder with a getter and setter per field. There is no cross-field logic: setting one
 * field never updates another. Related values, such as the int counters and their String
 * counterparts or the several class-name fields, match only if the code filling this object sets
 * each of them. Four String getters turn null into the empty string. Every other getter returns
 * the stored value as it is, so the other String getters can return null.
 */
package com.cyterel.dj.bean.dance;

public class AlbumInfo {

    /**
     * Primitive int, so an album whose id was never set reads as 0 rather than null. Callers
     * cannot tell a missing id from an id of 0.
     */
    private int id;
    private int classId;
    /**
     * class_name, classname, albumClassName and secClassName are four independent fields with
     * their own accessors. Only getClass_name maps null to the empty string.
     */
    private String class_name;
    private int countryId;
    private String countryLogo;
    private int secClassId;
    private String uid;
    private String nickname;
    private String name;
    private String cover;
    private String describle; //简介
    private String typeName;
    private String classname;
    //上传时间/发行时间
    private String created;
    /**
     * Stored as given, like created, bannerTime and recommendTime. No date parsing or format check
     * happens here, so any ordering or range test has to parse these strings first.
     */
    private String last_edit_time;
    /**
     * 播放次数
     */
    private int playsCount;
    /**
     * Kept apart from playsCount, and nothing here adds it into playsCount. The same holds for the
     * prefixed download and collection counters below, so each total is only as current as its own
     * setter call.
     */
    private int yplaysCount;
    private int qplaysCount;
    private int mplaysCount;
    /**
     * 歌曲总数
     */
    private int musicCount;
    /**
     * 下载次数
     */
    private int downloadCount;
    private int ydownloadCount;
    private int qdownloadCount;
    private int mdownloadCount;

    /**
     * collectionsCount is an int, while collectionCount further down is a String with its own
     * accessors. Writing one leaves the other unchanged.
     */
    private int collectionsCount;
    private int ycollectionsCount;
    private int qcollectionsCount;
    private int mcollectionsCount;
    /**
     * Held as a String even though classId and secClassId are ints, so any comparison between them
     * needs a conversion.
     */
    private String mediaClassId;
    private String secClassName;
    private String mediaType;

    /**
     * 是否是推荐
     */
    private boolean isRecommend;
    /**
     * 排序
     */
    private int sort;
    /**
     * 是否收费
     */
    private int is_pay;

    //专辑的排名信息
    private String rankType;
    private String rankName;
    /**
     * A String, not a number, so numeric use needs parsing by the caller. Its getter returns null
     * unchanged.
     */
    private String maxCount;

    private String albumClassName;

    private String headUrl;
    /**
     * Independent of nickname. Both getters return their field as set, possibly null.
     */
    private String USERNAME;

    //特约频道
    private int is_web;

    //用于精选推荐位  是否首页推荐，0否，1是
    private int is_banner;
    //首页推荐开始时间
    private String bannerTime;
    //首页推荐结束时间
    private String recommendTime;
    /**
     * String counterpart of the int playsCount. getPlayCount turns null into the empty string,
     * while getPlaysCount returns 0 when never set, so the two can disagree.
     */
    private String playCount;
    private String collectionCount;


    public String getAlbumClassName() {
        return albumClassName;
    }

    public String getBannerTime() {
        return bannerTime;
    }

    public int getClassId() {
        return classId;
    }

    public String getClass_name() {
        // Returns the empty string for null, so a class name that was never set looks the same as
        // one explicitly set to empty.
        return class_name == null ? "" : class_name;
    }

    public String getClassname() {
        return classname;
    }

    public String getCollectionCount() {
        return collectionCount == null ? "" : collectionCount;
    }

    public int getCollectionsCount() {
        return collectionsCount;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getDescrible() {
        return describle;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public int getIs_banner() {
        // Returns the raw int. The field comment documents 0 and 1, but nothing here rejects other
        // values, and an unset flag reads as 0.
        return is_banner;
    }

    public int getIs_pay() {
        // Raw int flag with no mapping to boolean. It is 0 when never set.
        return is_pay;
    }

    public int getIs_web() {
        // Like is_pay and is_banner, this stays an int. Java will not accept it directly as a
        // condition, so callers compare it to a number.
        return is_web;
    }

    public String getLast_edit_time() {
        return last_edit_time;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public int getMcollectionsCount() {
        return mcollectionsCount;
    }

    public int getMdownloadCount() {
        return mdownloadCount;
    }

    public String getMediaClassId() {
        return mediaClassId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getMplaysCount() {
        return mplaysCount;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlayCount() {
        return playCount == null ? "" : playCount;
    }

    public int getPlaysCount() {
        return playsCount;
    }

    public int getQcollectionsCount() {
        return qcollectionsCount;
    }

    public int getQdownloadCount() {
        return qdownloadCount;
    }

    public int getQplaysCount() {
        return qplaysCount;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankType() {
        return rankType;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public String getSecClassName() {
        return secClassName;
    }

    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getUid() {
        return uid;
    }

    public int getYcollectionsCount() {
        return ycollectionsCount;
    }

    public int getYdownloadCount() {
        return ydownloadCount;
    }

    public int getYplaysCount() {
        return yplaysCount;
    }

    public boolean isRecommend() {
        // With setRecommend this follows the JavaBeans boolean pattern for a property named
        // recommend, not isRecommend. Code that pairs accessors by name sees the property under
        // that shorter name.
        return isRecommend;
    }

    public void setAlbumClassName(String albumClassName) {
        this.albumClassName = albumClassName;
    }

    public void setBannerTime(String bannerTime) {
        this.bannerTime = bannerTime;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCollectionsCount(int collectionsCount) {
        this.collectionsCount = collectionsCount;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryLogo(String countryLogo) {
        this.countryLogo = countryLogo;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_banner(int is_banner) {
        this.is_banner = is_banner;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setMcollectionsCount(int mcollectionsCount) {
        this.mcollectionsCount = mcollectionsCount;
    }

    public void setMdownloadCount(int mdownloadCount) {
        this.mdownloadCount = mdownloadCount;
    }

    public void setMediaClassId(String mediaClassId) {
        this.mediaClassId = mediaClassId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMplaysCount(int mplaysCount) {
        this.mplaysCount = mplaysCount;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setPlaysCount(int playsCount) {
        this.playsCount = playsCount;
    }

    public void setQcollectionsCount(int qcollectionsCount) {
        this.qcollectionsCount = qcollectionsCount;
    }

    public void setQdownloadCount(int qdownloadCount) {
        this.qdownloadCount = qdownloadCount;
    }

    public void setQplaysCount(int qplaysCount) {
        this.qplaysCount = qplaysCount;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSecClassId(int secClassId) {
        this.secClassId = secClassId;
    }

    public void setSecClassName(String secClassName) {
        this.secClassName = secClassName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYcollectionsCount(int ycollectionsCount) {
        this.ycollectionsCount = ycollectionsCount;
    }

    public void setYdownloadCount(int ydownloadCount) {
        this.ydownloadCount = ydownloadCount;
    }

    public void setYplaysCount(int yplaysCount) {
        this.yplaysCount = yplaysCount;
    }
}
