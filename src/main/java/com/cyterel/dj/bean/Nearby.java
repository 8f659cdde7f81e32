/*
 * Holds one nearby entry: a user's id, name and avatar URL plus a music cover and music name, all
 * supplied by the constructor. Each String getter turns null into "" so views can be filled
 * directly.
 */
package com.cyterel.dj.bean;

public class Nearby {
    private int id;
    private String username;
    private String header_url;
    private String muisic_cover;
    private String music_name;

    /**
     * Every field is set here, and null strings are accepted and then masked by the getters.
     */
    public Nearby(int id, String username, String header_url, String muisic_cover, String music_name) {
        this.id = id;
        this.username = username;
        this.header_url = header_url;
        this.muisic_cover = muisic_cover;
        this.music_name = music_name;
    }

    public String getHeader_url() {
        return header_url == null ? "" : header_url;
    }

    public int getId() {
        return id;
    }

    public String getMuisic_cover() {
        return muisic_cover == null ? "" : muisic_cover;
    }

    public String getMusic_name() {
        return music_name == null ? "" : music_name;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMuisic_cover(String muisic_cover) {
        this.muisic_cover = muisic_cover;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
