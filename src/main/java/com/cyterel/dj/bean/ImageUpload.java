/*
 * Adds an upload result's path and URL to the members inherited from BaseResp; both getters return
 * an empty string when the value is null.
 */
package com.cyterel.dj.bean;

public class ImageUpload extends BaseResp {

    private String PATH;

    private String URL;

    public String getPATH() {
        return PATH == null ? "" : PATH;
    }

    public String getURL() {
        return URL == null ? "" : URL;
    }

    public void setPATH(String PATH) {
        this.PATH = PATH;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
