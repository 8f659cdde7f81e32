/*
 * Holds content, phone and a list of image strings. Each getter replaces a null field with an
 * empty value.
 */
package com.cyterel.dj.bean.user;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情
 */
public class FeedInfo {
    private String content;
    private String phone;
    private List<String> img;

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<String> getImg() {
        // When no list was set, a fresh empty list comes back each time, so anything added to it
        // is not kept in the object.
        return img == null ? new ArrayList<>() : img;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
