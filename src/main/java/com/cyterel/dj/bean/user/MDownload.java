/*
 * Holds metadata for one music item: album, music and video ids and names, class, cover and source
 * strings, format and size fields, play, download, share and comment counters, owner fields and a
 * local selection flag. Every string getter turns null into "", while the int fields and the flag
 * fall back to 0 and false, so no getter here returns null. Setters store values unchanged, nulls
 * included, and the masking happens only when a value is read.
 */
package com.cyterel.dj.bean.user;

public class MDownload {

    /**
     * Ids come in two kinds: albumId, musicId, diskGroupId and vipOwnerId are strings, while
     * classId, videoId, uid and id are ints. Unset string ids therefore read "" and unset int ids
     * read 0.
     */
    private String albumId;
    private String albumName;
    private int audit;
    private String author;
    private String bitrate;
    private int classId;
    private String className;
    private String code;
    /**
     * coin, gold and reduce are strings, not numbers; a caller doing arithmetic must parse them
     * and handle the "" returned for null.
     */
    private String coin;
    private int collections;
    private int comments;
    private String cover;
    private String created;
    private String diskGroupId;
    /**
     * Counters such as downloads, plays, shares, collections, comments and zan are plain ints with
     * no range or overflow checks; a setter given -1 stores -1.
     */
    private int downloads;
    private int eb;
    private String formats;
    private int free;
    private String gold;
    private int independent;
    private String musicId;
    private String musicName;
    /**
     * NAME and USERNAME use uppercase names beside camelCase fields such as author and musicName;
     * each has its own getter, and nothing here copies one into another.
     */
    private String NAME;
    private String operTime;
    private int plays;
    private int recycle;
    private String reduce;
    private String secClassName;
    private int shares;
    private String size;
    private int speed;
    private String src;
    private String times;
    private String tone;
    private String USERNAME;
    private int uid;
    private String updateTime;
    private int videoId;
    private String videoName;
    private String vipOwner;
    private String vipOwnerId;
    private String wave;
    private int zan;
    private int id;
    /**
     * isChoosed starts false and is changed only by setChoosed.
     */
    private boolean isChoosed;

    public String getAlbumId() {
        // Worked case: after setAlbumId(null), getAlbumId() returns "", so a missing id and an
        // empty one look the same to callers.
        if (albumId == null) {
            return "";
        }
        return albumId;
    }

    public String getAlbumName() {
        if (albumName == null) {
            return "";
        }
        return albumName;
    }

    /**
     * audit, free, independent, recycle and speed are ints whose values this class never
     * interprets; they read 0 until set.
     */
    public int getAudit() {
        return audit;
    }

    public String getAuthor() {
        if (author == null) {
            return "";
        }
        return author;
    }

    public String getBitrate() {
        if (bitrate == null) {
            return "";
        }
        return bitrate;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        if (className == null) {
            return "";
        }
        return className;
    }

    public String getCode() {
        if (code == null) {
            return "";
        }
        return code;
    }

    public String getCoin() {
        if (coin == null) {
            return "";
        }
        return coin;
    }

    public int getCollections() {
        return collections;
    }

    public int getComments() {
        return comments;
    }

    /**
     * cover and src are returned as stored, with no URL or path check beyond the null-to-empty
     * mapping.
     */
    public String getCover() {
        if (cover == null) {
            return "";
        }
        return cover;
    }

    public String getCreated() {
        if (created == null) {
            return "";
        }
        return created;
    }

    public String getDiskGroupId() {
        if (diskGroupId == null) {
            return "";
        }
        return diskGroupId;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getEb() {
        return eb;
    }

    public String getFormats() {
        if (formats == null) {
            return "";
        }
        return formats;
    }

    public int getFree() {
        return free;
    }

    public String getGold() {
        if (gold == null) {
            return "";
        }
        return gold;
    }

    public int getId() {
        return id;
    }

    public int getIndependent() {
        return independent;
    }

    public String getMusicId() {
        if (musicId == null) {
            return "";
        }
        return musicId;
    }

    public String getMusicName() {
        if (musicName == null) {
            return "";
        }
        return musicName;
    }

    public String getNAME() {
        if (NAME == null) {
            return "";
        }
        return NAME;
    }

    public String getOperTime() {
        if (operTime == null) {
            return "";
        }
        return operTime;
    }

    public int getPlays() {
        return plays;
    }

    public int getRecycle() {
        return recycle;
    }

    public String getReduce() {
        if (reduce == null) {
            return "";
        }
        return reduce;
    }

    public String getSecClassName() {
        if (secClassName == null) {
            return "";
        }
        return secClassName;
    }

    public int getShares() {
        return shares;
    }

    /**
     * size, times and bitrate are strings, so a caller wanting a number must parse them and handle
     * "" for an unset value.
     */
    public String getSize() {
        if (size == null) {
            return "";
        }
        return size;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSrc() {
        if (src == null) {
            return "";
        }
        return src;
    }

    public String getTimes() {
        if (times == null) {
            return "";
        }
        return times;
    }

    public String getTone() {
        if (tone == null) {
            return "";
        }
        return tone;
    }

    public String getUSERNAME() {
        if (USERNAME == null) {
            return "";
        }
        return USERNAME;
    }

    /**
     * uid is an int, while vipOwnerId is a string; neither getter links the two.
     */
    public int getUid() {
        return uid;
    }

    public String getUpdateTime() {
        if (updateTime == null) {
            return "";
        }
        return updateTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        if (videoName == null) {
            return "";
        }
        return videoName;
    }

    public String getVipOwner() {
        if (vipOwner == null) {
            return "";
        }
        return vipOwner;
    }

    public String getVipOwnerId() {
        if (vipOwnerId == null) {
            return "";
        }
        return vipOwnerId;
    }

    public String getWave() {
        if (wave == null) {
            return "";
        }
        return wave;
    }

    public int getZan() {
        return zan;
    }

    /**
     * Selection state lives only in this object, so a freshly built instance starts with it false.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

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

    /**
     * Takes the new selection state; the setter is named setChoosed while the field is isChoosed.
     */
    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoin(String coin) {
        this.coin = coin;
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

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setEb(int eb) {
        this.eb = eb;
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
     * musicId is a string, unlike the int id field; setMusicId(null) keeps null in the field, and
     * getMusicId then yields "".
     */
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

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setRecycle(int recycle) {
        this.recycle = recycle;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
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

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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
     * Like every other setter here, this assigns without validation, so any check on incoming
     * values has to happen in the caller.
     */
    public void setZan(int zan) {
        this.zan = zan;
    }
}
