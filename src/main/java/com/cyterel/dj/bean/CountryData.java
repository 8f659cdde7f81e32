/*
 * Holds the country list; getList may return null, unlike the other list wrappers.
 */
package com.cyterel.dj.bean;

import java.util.List;

/**
 * 国家列表
 */
public class CountryData {
    private List<Country> list;

    public List<Country> getList() {
        return list;
    }

    public void setList(List<Country> list) {
        this.list = list;
    }
}
