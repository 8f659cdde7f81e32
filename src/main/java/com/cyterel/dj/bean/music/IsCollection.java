/*
 * Collected state stored as an int, 0 until set, not as a boolean.
 */
package com.cyterel.dj.bean.music;

/**
 * 是否已收藏，1 为已收藏
 */
public class IsCollection {
    private int isCollection;

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
