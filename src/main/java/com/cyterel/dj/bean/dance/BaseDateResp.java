/*
 * Adds a generic list named date to BaseResp. getDate hands back a new empty list when the field
 * is null, and that list is not stored, so items added to it are lost.
 */
package com.cyterel.dj.bean.dance;

import com.cyterel.dj.bean.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class BaseDateResp<T> extends BaseResp {
    private List<T> date;

    public List<T> getDate() {
        return date == null ? new ArrayList<T>() : date;
    }

    public void setDate(List<T> date) {
        this.date = date;
    }
}
