/*
 * Downloaded entry with a name, empty when missing, and a selection flag that starts false.
 */
package com.cyterel.dj.bean;

/**
 * 已下载条目
 */
public class HasDown {
    private String name;
    private boolean isChoosed;

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setName(String name) {
        this.name = name;
    }
}
