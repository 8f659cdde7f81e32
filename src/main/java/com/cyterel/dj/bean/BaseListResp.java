/*
 * Response with a list payload; when null, getList returns a new empty list on each call without
 * keeping it.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本请求返回，list为列表
 */
public class BaseListResp<T> extends BaseResp {
    private List<T> list;

    public List<T> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
