/*
 * Holds one banner entry with plain fields and accessors, and extends SimpleBannerInfo from the
 * XBanner library so instances can be handed to that library. The library reads the picture
 * through getXBannerUrl. Three String getters (classType, id, xxId) substitute the empty string
 * for null, while the rest return their fields unchanged.
 */
package com.cyterel.dj.bean.dance;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * Banner entry. getXBannerUrl overrides a member of SimpleBannerInfo and is the only override in this class.
 */
public class Banner extends SimpleBannerInfo {

    private String created;
    private String href;
    private String img;
    private String id;
    private String albumName;
    private String classType;
    private String USERNAME;
    private String headUrl;
    private String NICKNAME;
    private String USER_ID;
    private String xxId;
    /**
     * Primitive int, so an entry without a value reads as 0. No constants for its values are
     * defined here.
     */
    private int type;//跳转类别
    private String pcImg;

    public String getAlbumName() {
        return albumName;
    }

    public String getClassType() {
        // Null becomes the empty string, so callers can call equals on the result without a null
        // check.
        return classType == null ? "" : classType;
    }

    public String getCreated() {
        return created;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        // id is a String here, and null is returned as the empty string.
        return id == null ? "" : id;
    }

    public String getImg() {
        return img;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public String getPcImg() {
        return pcImg;
    }

    public int getType() {
        return type;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    @Override
    public Object getXBannerUrl() {
        // Returns img, not pcImg, so the library is given the img field. A null img is passed
        // through unchanged, with no fallback to pcImg.
        return img;
    }

    public String getXxId() {
        // Null becomes the empty string, so an unset value and an empty one look alike to callers.
        return xxId == null ? "" : xxId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setXxId(String xxId) {
        this.xxId = xxId;
    }
}
