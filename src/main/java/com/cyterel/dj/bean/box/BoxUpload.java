/*
 * Upload result with a stored path and a display address; each getter turns null into an empty
 * string.
 */
package com.cyterel.dj.bean.box;

/**
 * 盒子封面上传结果：src 是保存用的路径，url 是可显示的地址
 */
public class BoxUpload {
    private String src;
    private String url;

    public String getSrc() {
        return src == null ? "" : src;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
