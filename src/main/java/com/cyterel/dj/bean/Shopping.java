/*
 * Describes a selectable item with an id, name, cover image, count and an isChoosed flag; String
 * getters return "" for null values.
 */
package com.cyterel.dj.bean;

public class Shopping {
    private int id;
    private String name;
    private boolean isChoosed;
    private String good_cover;
    private int num;

    /**
     * This short form leaves good_cover null and num at 0; the four-argument constructor below
     * sets both.
     */
    public Shopping(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getGood_cover() {
        return good_cover == null ? "" : good_cover;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNum() {
        return num;
    }

    /**
     * Neither constructor sets this flag, so it starts false.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setGood_cover(String good_cover) {
        this.good_cover = good_cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Shopping(int id, String name, String good_cover, int num) {
        this.id = id;
        this.name = name;
        this.good_cover = good_cover;
        this.num = num;
    }
}
