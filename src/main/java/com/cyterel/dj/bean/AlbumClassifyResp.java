/*
 * Carries a count and a list of Classify entries; the count is set separately and is never derived
 * from or checked against the list size.
 */
package com.cyterel.dj.bean;

import com.cyterel.dj.bean.dance.Classify;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑分类返回
 */

public class AlbumClassifyResp {
    private int count;
    private List<Classify> list;

    public int getCount() {
        return count;
    }

    /**
     * When no list was set, a new empty list is returned on each call, so items added to it are
     * not kept.
     */
    public List<Classify> getList() {
        return null == list ? new ArrayList<>() : list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<Classify> list) {
        this.list = list;
    }
}
