/*
 * Holds one item of titled content with links, a cover and counts, as mutable fields with one
 * getter and one setter each. Every String getter turns a null field into an empty string, so a
 * missing value and an empty one read alike; the two int fields, isZan and type, start at 0.
 */
package com.cyterel.dj.bean.find;

public class Information {

    /**
     * comment_num and like_num are Strings, so any arithmetic on them needs a parse first, and an
     * unset one reads as "" rather than 0.
     */
    private String comment_num;
    private String content;
    private String cover;
    private String createat;
    private String des;
    private String hot;
    private String id;
    private int isZan;
    private String like_num;
    /**
     * outUrl and url are separate fields; setting one never fills or clears the other.
     */
    private String outUrl;
    private String title;
    private int type;
    private String url;

    public String getComment_num() {
        return comment_num == null ? "" : comment_num;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getCreateat() {
        return createat == null ? "" : createat;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public String getHot() {
        return hot == null ? "" : hot;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIsZan() {
        return isZan;
    }

    public String getLike_num() {
        return like_num == null ? "" : like_num;
    }

    public String getOutUrl() {
        return outUrl == null ? "" : outUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateat(String createat) {
        this.createat = createat;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
