/*
 * One page of items with the overall total, which stays 0 if never set.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据
 */
public class BasePageResp<T> {
    private List<T> list;
    private int totalResult;

    public List<T> getList() {
        // Stores the empty list it creates, so additions to the result persist.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }
}
