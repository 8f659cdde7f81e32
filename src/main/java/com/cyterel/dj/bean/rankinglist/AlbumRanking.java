/*
 * Carries one album entry of a ranking as plain fields with getters and setters. Null handling
 * differs per field: getAlbumCover, getAlbumCreated, getAlbumName and getTypeName return an empty
 * string for null. The other String getters, such as getCover, getName and getLast_edit_time,
 * return null as stored. Int fields read 0 until set.
 */
package com.cyterel.dj.bean.rankinglist;

/**
 * 专辑排行榜
 */
public class AlbumRanking {

    private String albumName;//名称
    /**
     * cover and albumCover are separate fields with separate setters; neither getter falls back to
     * the other, and only getAlbumCover guards against null.
     */
    private String cover;//封面名称
    private String describle;//描述
    private int classId; //一级类别
    private int secClassId;//二级类别
    /**
     * albumCreated and created are two independent time fields; getAlbumCreated gives "" when
     * unset, but getCreated can give null.
     */
    private String albumCreated;//创建时间
    private String albumCover;//专辑封面
    private String albumClassName;//一级类别名称
    private String secClassName;//二级类别名称
    private String typeName; //类别名称
    private String created;//创建时间
    private int id; //专辑id
    private String name; //名字
    /**
     * musicCount is a stored value, not counted from any list, since the class holds no track
     * list.
     */
    private int musicCount;//总数
    private int is_web;
    private String last_edit_time;//更新时间
    private int sort;
    /**
     * An album whose is_pay was never set reads 0, which under the 0/1 rule counts as free of
     * charge.
     */
    private int is_pay;// 是否收费0否,1是
    private int sl;

    public String getAlbumClassName() {
        return albumClassName;
    }

    public String getAlbumCover() {
        return albumCover==null?"":albumCover;
    }

    public String getAlbumCreated() {
        return albumCreated==null?"":albumCreated;
    }

    public String getAlbumName() {
        return albumName==null?"":albumName;
    }

    public int getClassId() {
        return classId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getDescrible() {
        return describle;
    }

    public int getId() {
        return id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_web() {
        return is_web;
    }

    public String getLast_edit_time() {
        return last_edit_time;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public String getName() {
        return name;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public String getSecClassName() {
        return secClassName;
    }

    public int getSl() {
        return sl;
    }

    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName==null?"":typeName;
    }

    public void setAlbumClassName(String albumClassName) {
        this.albumClassName = albumClassName;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public void setAlbumCreated(String albumCreated) {
        this.albumCreated = albumCreated;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    /**
     * The parameter is named imgUrl but is written to cover, which getCover reads back unchanged,
     * null included.
     */
    public void setCover(String imgUrl) {
        this.cover = imgUrl;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecClassId(int secClassId) {
        this.secClassId = secClassId;
    }

    public void setSecClassName(String secClassName) {
        this.secClassName = secClassName;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * A null typeName set here reads back as "" through getTypeName.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
