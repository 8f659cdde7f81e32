/*
 * Text content from the server; a missing value reads back as an empty string.
 */
package com.cyterel.dj.bean;

/**
 * 关于我们、协议内容
 */
public class AboutUs {
    private String content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
