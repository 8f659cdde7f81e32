/*
 * Public fields with no accessors; isChoosed starts false until set.
 */
package com.cyterel.dj.bean.home;

/**
 * 筛选条件
 */
public class SongFilter {
    public int id;
    public String name;
    public int sort;
    public int resId;
    public boolean isChoosed;
}
