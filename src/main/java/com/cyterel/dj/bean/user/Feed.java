/*
 * Holds an int id and a created string. getCreated returns an empty string when the value is
 * unset.
 */
package com.cyterel.dj.bean.user;

/**
 * 反馈记录
 */
public class Feed {
    private int id;
    private String created;

    public String getCreated() {
        return created == null ? "" : created;
    }

    public int getId() {
        return id;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }
}
