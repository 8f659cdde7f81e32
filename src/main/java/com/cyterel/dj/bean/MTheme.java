/*
 * Describes one theme image with a name, an image string, a sort order, width and height, a
 * resource id, a creation string and an id; all getters return fields as stored, so String values
 * may be null.
 */
package com.cyterel.dj.bean;

/**
 * 主题模块
 */

public class MTheme {
    private String created;
    private int id;
    private String img;
    private int imgH;
    private String imgName;
    private int imgRes;
    private int imgW;
    private int sort;

    /**
     * The only constructor sets imgName, img and sort; id, imgRes, imgW and imgH start at 0 and
     * created starts as null until their setters run, and there is no no-argument constructor.
     */
    public MTheme(String imgName, String img, int  sort) {
        this.imgName = imgName;
        this.img = img;
        this.sort = sort;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getImgH() {
        return imgH;
    }

    public String getImgName() {
        return imgName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getImgW() {
        return imgW;
    }

    public int getSort() {
        return sort;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
