/*
 * Response with a list payload; on null, getData returns a fresh list that is not stored, so
 * additions to it vanish.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本请求返回，data为列表
 */
public class BaseDataListResp<T> extends BaseResp {
    private List<T> data;

    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
