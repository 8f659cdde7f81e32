/*
 * Adds a list of Classify named data to BaseResp. getData returns a new empty list when data is
 * null, and that list is not stored, so additions to it are lost.
 */
package com.cyterel.dj.bean.dance;

import com.cyterel.dj.bean.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class ClassifyResp extends BaseResp {

    private List<Classify> data;

    public List<Classify> getData() {
        return data == null ? new ArrayList<Classify>() : data;
    }

    public void setData(List<Classify> data) {
        this.data = data;
    }
}
