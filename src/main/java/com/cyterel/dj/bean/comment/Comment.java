/*
 * Holds one comment record as plain fields with a getter and setter per field. Nothing here
 * validates or converts values, and only the sender id has a null guard, so callers get back
 * exactly what was set.
 */
package com.cyterel.dj.bean.comment;

public class Comment {
    private String content;
    private String created;
    private String fromUid;
    private String HEADURL;
    private int id;
    /**
     * 名字
     */
    private String NICKNAME;
    /**
     * 主题名字
     */
    private String title;
    private int zan;
    /**
     * 是否已赞
     */
    private boolean isZan;

    public Comment() {
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getFromUid() {
        // Null becomes the empty string here, unlike the other String getters. Callers can compare
        // or concatenate the result without a null check.
        return fromUid == null ? "" : fromUid;
    }

    public String getHEADURL() {
        return HEADURL;
    }

    public int getId() {
        return id;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public String getTitle() {
        return title;
    }

    public int getZan() {
        return zan;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setHEADURL(String HEADURL) {
        this.HEADURL = HEADURL;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Overloads setZan(int). A boolean argument updates isZan and an int argument updates the zan
     * counter, so setZan(true) and setZan(1) change different fields.
     */
    public void setZan(boolean zan) {
        isZan = zan;
    }
}
