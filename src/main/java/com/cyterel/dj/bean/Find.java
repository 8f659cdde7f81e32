/*
 * Holds one entry with an id, title and type fixed at construction, plus a description, link,
 * creation text and hot, like and comment counts set later. The String getters for createat, des
 * and outUrl return "" instead of null.
 */
package com.cyterel.dj.bean;

public class Find {
    private int id;
    private String title;
    private String outUrl;
    private String createat;
    private String des;
    private int type;
    private int hot;
    private int like_num;
    private int comment_num;

    /**
     * Only id, title and type are set here; the other strings start null and the counts start at
     * 0.
     */
    public Find(int id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getCreateat() {
        return createat == null ? "" : createat;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public int getHot() {
        return hot;
    }

    public int getId() {
        return id;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getOutUrl() {
        return outUrl == null ? "" : outUrl;
    }

    /**
     * Unlike the other String getters this one has no fallback, so it can return null.
     */
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreateat(String createat) {
        this.createat = createat;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike_num(int like_num) {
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
}
