/*
 * Holds an id, a name, a timestamp and three boolean flags for one entry, set through the
 * constructors or the setters. Each flag has two setter spellings, and isChoosed and isCustom also
 * have two getter spellings, all reading or writing the same field, so either spelling gives the
 * same result. getName returns an empty string for a null name.
 */
package com.cyterel.dj.bean;

public class TimeModel {
    private long id;
    private String name;
    private boolean isOpen;
    private long timeStamp;
    private boolean isCustom;
    private boolean isChoosed;

    /**
     * Leaves id and timeStamp at 0, every flag false and name null.
     */
    public TimeModel() {
    }

    public long getId() {
        return id;
    }

    public boolean getIsChoosed() {
        return this.isChoosed;
    }

    public boolean getIsCustom() {
        return this.isCustom;
    }

    public boolean getIsOpen() {
        return this.isOpen;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsChoosed(boolean choosed) {
        this.isChoosed = choosed;
    }

    public void setIsCustom(boolean custom) {
        this.isCustom = custom;
    }

    public void setIsOpen(boolean open) {
        this.isOpen = open;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Leaves isCustom and isChoosed false; the parameter order puts timeStamp before isOpen, the
     * reverse of the six-argument constructor.
     */
    public TimeModel(long id, String name, long timeStamp, boolean isOpen) {
        this.id = id;
        this.name = name;
        this.timeStamp = timeStamp;
        this.isOpen = isOpen;
    }

    public TimeModel(long id, String name, boolean isOpen, long timeStamp, boolean isCustom, boolean isChoosed) {
        this.id = id;
        this.name = name;
        this.isOpen = isOpen;
        this.timeStamp = timeStamp;
        this.isCustom = isCustom;
        this.isChoosed = isChoosed;
    }
}
