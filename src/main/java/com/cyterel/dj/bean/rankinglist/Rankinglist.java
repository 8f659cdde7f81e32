/*
 * Describes one ranking board: its name, type, cover, ordering value, and its tracks as a list of
 * MusicBean. Every String getter maps null to an empty string and getSubList maps a null list to a
 * new empty one, so an unfilled board reads as blank rather than null. Int fields read 0 until
 * set.
 */
package com.cyterel.dj.bean.rankinglist;

import com.cyterel.dj.bean.dance.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class Rankinglist {

    private String cover;
    private String created;
    private String describle;
    private int id;
    private int is_web;
    private String last_edit_time;
    /**
     * No code here compares maxCount with the size of subList; setSubList stores whatever list it
     * is given, longer or shorter.
     */
    private int maxCount;
    private int mediaClassId;
    /**
     * mediaType is text while mediaClassId is an int, so the two are set and read on their own.
     */
    private String mediaType;
    private String rankName;
    private String rankType;
    private int sort;
    private List<MusicBean> subList;

    public String getCover() {
        return cover==null?"":cover;
    }

    public String getCreated() {
        return created==null?"":created;
    }

    public String getDescrible() {
        return describle==null?"":describle;
    }

    public int getId() {
        return id;
    }

    public int getIs_web() {
        return is_web;
    }

    public String getLast_edit_time() {
        return last_edit_time==null?"":last_edit_time;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMediaClassId() {
        return mediaClassId;
    }

    public String getMediaType() {
        return mediaType==null?"":mediaType;
    }

    public String getRankName() {
        return rankName==null?"":rankName;
    }

    public String getRankType() {
        return rankType==null?"":rankType;
    }

    public int getSort() {
        return sort;
    }

    /**
     * For a null field each call returns a new empty ArrayList that is not stored, so tracks added
     * to it are lost; attach them with setSubList.
     */
    public List<MusicBean> getSubList() {
        return subList==null?new ArrayList<MusicBean>():subList;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }

    public void setLast_edit_time(String last_edit_time) {
        this.last_edit_time = last_edit_time;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMediaClassId(int mediaClassId) {
        this.mediaClassId = mediaClassId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Keeps the list reference it is given, without copying, so later changes to the caller's list
     * show here.
     */
    public void setSubList(List<MusicBean> subList) {
        this.subList = subList;
    }
}
