/*
 * Holds one audio track row of a ranking as plain fields with getters and setters. Every String
 * getter maps null to an empty string, so text fields can be shown or compared without null
 * checks, while the int fields read 0 when never set. Besides the track data there is a boolean
 * ischeck that starts false and changes only through setIscheck. Id-like values mix types: classId
 * and albumId are Strings but secClassId and firstClassId are ints, so comparisons across them
 * need conversion.
 */
package com.cyterel.dj.bean.rankinglist;

/**
 * 排行榜列表
 */
public class RankingMusic {
    private int audit;//	是否审核
    private String musicId;//	音频id
    private String musicName;//	音频名称
    /**
     * plays, downloads, shares, recycle, collections and independent are plain ints; nothing here
     * limits them to 0 or 1, and each reads 0 until set.
     */
    private int plays;//	是否播放
    private int downloads;//	是否下载
    private int shares;//	是否共享
    private int recycle;//	是否回收站
    private int collections;//	是否收藏
    private int independent;//	是否独立
    private int comments;//	评论次数
    private int zan;//	点赞量
    private int eb;
    private String size;//	大小
    private String times;//	时间
    private String tone;//	音调
    private String bitrate;//	比特率
    private int speed;//	速度
    private String formats;//	格式
    private String src;
    private String created;//	创建时间
    private String updateTime;//	更新时间
    private String author;//	作者
    private String videoName;//	视频名称
    private String wave;//	音波
    private String quality;//	视频质量
    private String reduce;//	减少关键字
    private String lyrics;//	歌词
    /**
     * need_pay is text while free is an int. The class keeps no link between them, so a record may
     * set either one alone, and readers should not assume they agree.
     */
    private String need_pay;//	是否收费
    /**
     * The amount is text and getGold returns "" when it is absent, so code that converts it to a
     * number must handle the empty case first.
     */
    private String gold;//	金额
    private int free;//	是否免费
    private String maskCode;//	屏蔽关键字
    private String exclusiveBroadcasting;//	是否独家播放
    /**
     * Both addresses come back as "" rather than null when missing, so test them with isEmpty
     * before using them.
     */
    private String downloadAddr;//	下载地址
    private String transAddr;//	加密转码地址
    /**
     * The plain and trans pairs for size, times, bitrate and formats are independent fields;
     * nothing here copies one into the other.
     */
    private String transSize;//	转码大小
    private String transTimes;//	转码时间
    private String transBitrate;//	转码比特率
    private String transFormats;//	转码格式
    private String cover;//	图片地址
    /**
     * Comparing classId with an int id such as 5 needs String.valueOf(5) or Integer.parseInt,
     * because the String "5" is never equal to an Integer 5.
     */
    private String classId;//	分类id
    private String className;//	分类名称
    private int secClassId;//	二级分类id
    private String secClassName;//	二级分类名称
    /**
     * playsCount and totalPlays, like totalDownloads, are stored independently of plays and
     * downloads; nothing here derives one from another or keeps them in step.
     */
    private int playsCount;//	播放次数
    private int totalPlays;//	总播放
    private int totalDownloads;//	总下载
    private String uid;//	用户编号
    private int vipOwnerId;//	商家id(废弃)
    private String vipOwner;//	商家(废弃)
    private String diskGroupId;//	磁盘编号
    private int id;//	id
    private String sl;//	是否是sl文件
    private int firstClassId;//	一级分类
    private String albumId;//	专辑编号

    /**
     * The only boolean field; it starts false and changes only through setIscheck, separately from
     * the track data.
     */
    private boolean ischeck;

    /**
     * A record without an album id returns "", so getAlbumId().isEmpty() is the test for a missing
     * album, not a null check.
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

    /**
     * Returns the String form of the class id, which is empty when unset and never null.
     */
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

    public String getCreated() {
        return created==null?"":created;
    }

    public String getDiskGroupId() {
        return diskGroupId==null?"":diskGroupId;
    }

    public String getDownloadAddr() {
        return downloadAddr==null?"":downloadAddr;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getEb() {
        return eb;
    }

    public String getExclusiveBroadcasting() {
        return exclusiveBroadcasting==null?"":exclusiveBroadcasting;
    }

    public int getFirstClassId() {
        return firstClassId;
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

    public int getId() {
        return id;
    }

    public int getIndependent() {
        return independent;
    }

    public String getLyrics() {
        return lyrics==null?"":lyrics;
    }

    public String getMaskCode() {
        return maskCode==null?"":maskCode;
    }

    public String getMusicId() {
        return musicId==null?"":musicId;
    }

    public String getMusicName() {
        return musicName==null?"":musicName;
    }

    public String getNeed_pay() {
        return need_pay==null?"":need_pay;
    }

    public int getPlays() {
        return plays;
    }

    public int getPlaysCount() {
        return playsCount;
    }

    public String getQuality() {
        return quality==null?"":quality;
    }

    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        return reduce==null?"":reduce;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public String getSecClassName() {
        return secClassName==null?"":secClassName;
    }

    public int getShares() {
        return shares;
    }

    public String getSize() {
        return size==null?"":size;
    }

    public String getSl() {
        return sl==null?"":sl;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSrc() {
        return src==null?"":src;
    }

    public String getTimes() {
        return times==null?"":times;
    }

    public String getTone() {
        return tone==null?"":tone;
    }

    public int getTotalDownloads() {
        return totalDownloads;
    }

    public int getTotalPlays() {
        return totalPlays;
    }

    public String getTransAddr() {
        return transAddr==null?"":transAddr;
    }

    public String getTransBitrate() {
        return transBitrate==null?"":transBitrate;
    }

    public String getTransFormats() {
        return transFormats==null?"":transFormats;
    }

    public String getTransSize() {
        return transSize==null?"":transSize;
    }

    public String getTransTimes() {
        return transTimes==null?"":transTimes;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public String getVideoName() {
        return videoName==null?"":videoName;
    }

    public String getVipOwner() {
        return vipOwner==null?"":vipOwner;
    }

    public int getVipOwnerId() {
        return vipOwnerId;
    }

    public String getWave() {
        return wave==null?"":wave;
    }

    public int getZan() {
        return zan;
    }

    /**
     * The accessor uses the is prefix because the field is a boolean, so JavaBeans naming maps it
     * to the property ischeck.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    /**
     * The parameter is named pId, but the value goes into albumId and reads back through
     * getAlbumId.
     */
    public void setAlbumId(String pId) {
        this.albumId = pId;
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
     * Takes the id as a String to match the field, so callers holding an int must convert it
     * first.
     */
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

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setEb(int eb) {
        this.eb = eb;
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

    public void setFree(int free) {
        this.free = free;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndependent(int independent) {
        this.independent = independent;
    }

    /**
     * This is the only way to change the flag, and it does not touch any other field.
     */
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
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

    /**
     * Stores need_pay as given, null included, and getNeed_pay turns null into "".
     */
    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setPlaysCount(int playsCount) {
        this.playsCount = playsCount;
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

    public void setSl(String sl) {
        this.sl = sl;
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

    public void setTransAddr(String transAddr) {
        this.transAddr = transAddr;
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

    public void setTransTimes(String transTimes) {
        this.transTimes = transTimes;
    }

    /**
     * Storing null is allowed here; getUid then returns "".
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    /**
     * The setter still accepts and stores a value; getVipOwnerId returns it, or 0 if it was never
     * set.
     */
    public void setVipOwnerId(int vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    /**
     * zan is an int, so a value never set reads back 0 from getZan.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
