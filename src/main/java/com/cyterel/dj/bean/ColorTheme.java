/*
 * Describes one selectable color theme by id, index, two display names, a color code string and a
 * resource id; the String getters return an empty string for null, while the int fields default to
 * 0.
 */
package com.cyterel.dj.bean;

/**
 * 颜色主题bean
 */
public class ColorTheme {

    private int id;//唯一标识ID
    private int index;//第几套主题
    private String name;//中文名
    private String nameDes;//英文名
    private String color;//颜色编码
    private int themeResId; //选择自定义主题所需颜色id

    /**
     * Leaves every String null and every int 0, so the getters then return empty strings and zeros
     * until the setters run.
     */
    public ColorTheme() {
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNameDes() {
        return nameDes == null ? "" : nameDes;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDes(String nameDes) {
        this.nameDes = nameDes;
    }

    public void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    /**
     * Stores all six values as given; id and index are separate values, so a theme's index need
     * not equal its id.
     */
    public ColorTheme(int id, int index, String name, String nameDes, String color, int themeResId) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.nameDes = nameDes;
        this.color = color;
        this.themeResId = themeResId;
    }

}
