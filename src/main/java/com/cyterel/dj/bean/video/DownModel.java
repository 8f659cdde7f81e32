/*
 * Serializable record of one download entry: identifiers, title, source URL, save path, progress,
 * author, cover, size and status, read and written through plain getters and setters. Each String
 * getter turns a null field into an empty string, so readers see "" rather than null, while the
 * numeric fields start at zero. An instance is filled either field by field after the no-argument
 * constructor or all at once through the eleven-argument constructor.
 */
package com.cyterel.dj.bean.video;

import java.io.Serializable;

public class DownModel implements Serializable {

    private long id;

    private long tid;

    /**
     * 音乐id
     */
    private String mid;
    /**
     * 标题
     */
    private String name;
    /**
     * 下载地址
     */
    private String url;
    /**
     * 文件保存位置
     */
    private String path;
    /**
     * 下载进度
     */
    private int finish;
    /*
    视频作者
     */
    private String author;

    /**
     * 视频封面
     */
    private String cover;

    private long size;
    /**
     * 状态
     */
    private int status;

    /**
     * Leaves every String null and every number zero; the getters still report those strings as
     * "".
     */
    public DownModel() {
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public int getFinish() {
        return finish;
    }

    public long getId() {
        return id;
    }

    public String getMid() {
        return mid == null ? "" : mid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public long getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public long getTid() {
        return tid;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores each argument as given, nulls included. Several neighbouring parameters share a type,
     * so callers must keep this order: id, tid, mid, name, url, path, finish, author, cover, size,
     * status.
     */
    public DownModel(long id, long tid, String mid, String name, String url, String path, int finish, String author, String cover, long size, int status) {
        this.id = id;
        this.tid = tid;
        this.mid = mid;
        this.name = name;
        this.url = url;
        this.path = path;
        this.finish = finish;
        this.author = author;
        this.cover = cover;
        this.size = size;
        this.status = status;
    }
}
