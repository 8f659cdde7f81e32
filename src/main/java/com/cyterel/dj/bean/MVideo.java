/*
 * Describes a selectable video entry with an id, name and thumbnail; getters return "" for null
 * strings, and the selection flag changes only through setChoose.
 */
package com.cyterel.dj.bean;

public class MVideo {
    private int id;
    private String name;
    private String thumbail;
    /**
     * Not set by the constructor, so each new entry starts unselected.
     */
    private boolean isChoose;

    public MVideo(int id, String name, String thumbail) {
        this.id = id;
        this.name = name;
        this.thumbail = thumbail;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getThumbail() {
        return thumbail == null ? "" : thumbail;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbail(String thumbail) {
        this.thumbail = thumbail;
    }
}
