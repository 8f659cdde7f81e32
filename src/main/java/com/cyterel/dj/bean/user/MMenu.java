/*
 * Immutable once constructed, because there are no setters: the id, name, resource int,
 * show-right-text flag and right text all come through the constructor. The two string getters
 * return an empty string for null. The flag is stored separately from rightText, so a caller can
 * carry text that is not meant to be shown.
 */
package com.cyterel.dj.bean.user;

/**
 * 我的页面菜单项
 */
public class MMenu {
    private int id;
    private String name;
    private int resId;
    private boolean showRightText;
    private String rightText;

    public MMenu(int id, String name, int resId, boolean showRightText, String rightText) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.showRightText = showRightText;
        this.rightText = rightText;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getResId() {
        return resId;
    }

    public String getRightText() {
        return rightText == null ? "" : rightText;
    }

    public boolean isShowRightText() {
        return showRightText;
    }
}
