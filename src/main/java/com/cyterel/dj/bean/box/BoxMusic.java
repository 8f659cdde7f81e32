/*
 * Holds one media entry of a box as plain mutable fields. Each String getter substitutes an empty
 * string when its field is null, so callers can use results without null checks. Setters store
 * whatever they receive, null included, and the substitution happens only on read.
 */
package com.cyterel.dj.bean.box;

public class BoxMusic {
    /**
     * Ordering value; as a primitive it can't be null and reads 0 until setSort is called.
     */
    private int sort;
    private String id;
    private String boxId;
    private String mediaName;
    private String mediaId;
    private String mediaType;
    private String mediaTime;
    /**
     * gold, mediaTime, bitrate, tone and speed are held as text. Nothing here parses them, so a
     * numeric check must convert first, and an unset value reads as an empty string rather than 0.
     */
    private String gold;
    private String createTime;
    private String mediaCover;
    private String className;
    private String bitrate;
    private String tone;
    private String speed;

    public String getBitrate() {
        // Example of the read rule: with no call, or after setBitrate(null), this returns "",
        // while after setBitrate("x") it returns "x". An empty result can't tell unset from
        // explicitly empty.
        return bitrate == null ? "" : bitrate;
    }

    public String getBoxId() {
        return boxId == null ? "" : boxId;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getGold() {
        return gold == null ? "" : gold;
    }

    public String getId() {
        return id == null ? "" : id;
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
        return mediaType == null ? "" : mediaType;
    }

    public int getSort() {
        return sort;
    }

    public String getSpeed() {
        return speed == null ? "" : speed;
    }

    public String getTone() {
        return tone == null ? "" : tone;
    }

    /**
     * Stores the argument unchanged; null is not rejected here and only becomes "" when read back.
     */
    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Like every setter in this class, no trimming or validation is done before the field is
     * overwritten.
     */
    public void setTone(String tone) {
        this.tone = tone;
    }
}
