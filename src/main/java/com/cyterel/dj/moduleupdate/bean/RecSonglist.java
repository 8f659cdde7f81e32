/*
 * Plain mutable data holder for one recommended song-list record. It has thirteen private fields,
 * and each is read and written only through its own getter and setter. There is no validation, no
 * derived value and no default beyond Java's null, 0 and false.
 */
package com.cyterel.dj.moduleupdate.bean;

public class RecSonglist {

    private String cover;
    /**
     * Both timestamps are kept as raw strings; nothing here parses or orders them, so callers must
     * interpret the text themselves.
     */
    private String created;
    private String describle;
    private int id;
    /**
     * Kept as an int exactly as assigned; no range check limits it to 0 or 1.
     */
    private int is_web;
    private String last_edit_time;
    private int maxCount;
    private boolean isRecommend;
    private int mediaClassId;
    private String mediaType;
    private String rankName;
    private String rankType;
    private int sort;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDescrible() {
        return describle;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_web() {
        return is_web;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public String getLast_edit_time() {
        return last_edit_time;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMediaClassId() {
        return mediaClassId;
    }

    public void setMediaClassId(int mediaClassId) {
        this.mediaClassId = mediaClassId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The getter is named isIsRecommend while the setter is setIsRecommend, so code matching
     * accessors by name must use these exact spellings rather than isRecommend.
     */
    public boolean isIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }
}
