/*
 * Models one equalizer preset: an id, two icon resource ids for the normal and selected states,
 * display names, a list position, a list of points with a string form, five slider values and a
 * selected flag. These fields are independent, and nothing here keeps pointsString, points and
 * progress1 to progress5 in step, so code that changes one must update the others itself. The
 * selected flag has two getter names and two setter names, all reading or writing the same field.
 */
package com.cyterel.dj.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 均衡器实体类
 */
public class Equalizer {

    /*
    均衡器id
     */
    private long id;
    /*
    默认icon
     */
    private Integer resId;
    /*
    选中icon
     */
    private Integer selectResId;
    /*
    均衡器名称
     */
    private String name;
    /*
    均衡器字符串
     */
    private String pointsString;
    /*
    均衡器英文名称
     */
    private String englishName;
    /*
    均衡器在列表中的位置
     */
    private int position;
    /**
     * Stored by reference from the constructor or setPoints, so later changes to the caller's list
     * show up here; it stays null when the six-argument or empty constructor is used.
     */
    private List<Integer> points;
    /*
    顺序从左到右
     */
    private int progress1;
    private int progress2;
    private int progress3;
    private int progress4;
    private int progress5;
    /*
    是否被选中
     */
    private boolean isChoosed;

    public String getEnglishName() {
        return englishName;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same field as isChoosed().
     */
    public boolean getIsChoosed() {
        return isChoosed;
    }

    /**
     * Only name and pointsString turn null into an empty string; englishName, points, resId and
     * selectResId are returned as stored and may be null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public List<Integer> getPoints() {
        return points;
    }

    public String getPointsString() {
        return pointsString == null ? "" : pointsString;
    }

    public int getPosition() {
        return position;
    }

    public int getProgress1() {
        return progress1;
    }

    public int getProgress2() {
        return progress2;
    }

    public int getProgress3() {
        return progress3;
    }

    public int getProgress4() {
        return progress4;
    }

    public int getProgress5() {
        return progress5;
    }

    /**
     * An Integer, so it may be null; unboxing it into an int while it is unset throws
     * NullPointerException.
     */
    public Integer getResId() {
        return resId;
    }

    public Integer getSelectResId() {
        return selectResId;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * Writes the same field as setIsChoosed.
     */
    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(List<Integer> points) {
        this.points = points;
    }

    public void setPointsString(String pointsString) {
        this.pointsString = pointsString;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress1(int progress1) {
        this.progress1 = progress1;
    }

    public void setProgress2(int progress2) {
        this.progress2 = progress2;
    }

    public void setProgress3(int progress3) {
        this.progress3 = progress3;
    }

    public void setProgress4(int progress4) {
        this.progress4 = progress4;
    }

    public void setProgress5(int progress5) {
        this.progress5 = progress5;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public void setSelectResId(Integer selectResId) {
        this.selectResId = selectResId;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints name and pointsString raw, so unset values appear as null here even though their
        // getters return empty strings; englishName and points are not printed.
        return "Equalizer{" +
                "id=" + id +
                ", resId=" + resId +
                ", selectResId=" + selectResId +
                ", name='" + name + '\'' +
                ", pointsString='" + pointsString + '\'' +
                ", position=" + position +
                ", progress1=" + progress1 +
                ", progress2=" + progress2 +
                ", progress3=" + progress3 +
                ", progress4=" + progress4 +
                ", progress5=" + progress5 +
                ", isChoosed=" + isChoosed +
                '}';
    }

    public Equalizer(long id, Integer resId, Integer selectResId, String name, String englishName, String pointsString, int position, List<Integer> points, int progress1, int progress2, int progress3, int progress4, int progress5, boolean isChoosed) {
        this.id = id;
        this.resId = resId;
        this.selectResId = selectResId;
        this.name = name;
        this.englishName = englishName;
        this.pointsString = pointsString;
        this.position = position;
        this.points = points;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.isChoosed = isChoosed;
    }

    /**
     * Takes an int id that widens to the long field; pointsString, points, position and the five
     * progress values stay at null or 0.
     */
    public Equalizer(int id, Integer resId, Integer selectResId, String name, String englishName, boolean isChoosed) {
        this.id = id;
        this.resId = resId;
        this.selectResId = selectResId;
        this.name = name;
        this.englishName = englishName;
        this.isChoosed = isChoosed;
    }

    public Equalizer() {
    }
}
