/*
 * Adds a typed list to the BaseResp fields. getData returns null when no list was ever set.
 */
package com.cyterel.dj.bean.rankinglist;

import com.cyterel.dj.bean.BaseResp;

import java.util.List;

/**
 * 排行榜列表返回
 */
public class RankingResp<T> extends BaseResp {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
