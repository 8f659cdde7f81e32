/*
 * Holds one box's descriptive values (name, type, level, cover images, sort position, media count
 * and timestamps) with plain getters and setters. There is no no-argument constructor, so each
 * instance starts from a name, optionally with a cover, and the other fields are set afterwards.
 * Getters for id, mediaCount, uid, updateTime and updateTimeBox return an empty string in place of
 * null; the others return the stored value as is.
 */
package com.cyterel.dj.bean.box;

public class Box {

    private String id;
    private String boxName;
    private String boxType;
    private String boxLevel;
    private String mediaType;
    private String createTime;
    private String updateTime;
    private String uid;
    private String cover;
    private String coverAPP;
    /**
     * sort is an int and defaults to 0 when never set, while the count in mediaCount is kept as a
     * string.
     */
    private int sort;
    private String mediaCount;
    private String updateTimeBox;

    public Box(String boxName) {
        this.boxName = boxName;
    }

    /**
     * Sets only boxName and cover; coverAPP stays null, so getCoverAPP returns null for boxes made
     * this way.
     */
    public Box(String boxName, String cover) {
        this.boxName = boxName;
        this.cover = cover;
    }

    public String getBoxLevel() {
        return boxLevel;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getBoxType() {
        return boxType;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverAPP() {
        return coverAPP;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        // An empty string instead of null lets callers compare or concatenate ids without a null
        // check.
        return id == null ? "" : id;
    }

    public String getMediaCount() {
        return mediaCount == null ? "" : mediaCount;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getSort() {
        return sort;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getUpdateTimeBox() {
        return updateTimeBox == null ? "" : updateTimeBox;
    }

    public void setBoxLevel(String boxLevel) {
        this.boxLevel = boxLevel;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setBoxType(String boxType) {
        this.boxType = boxType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverAPP(String coverAPP) {
        this.coverAPP = coverAPP;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaCount(String mediaCount) {
        this.mediaCount = mediaCount;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeBox(String updateTimeBox) {
        this.updateTimeBox = updateTimeBox;
    }
}
