/*
 * TasksManager.addTask builds one of these per download and keeps it in its list. Every field is
 * final and set once in the constructor, so a row never changes after it is made. The cover is
 * looked up from the saved song row when the model is created.
 */
package com.cyterel.dj.player.download;

/**
 * One FileDownloader task as the download lists show it.
 */
public class TasksManagerModel {
    /**
     * The FileDownloader task id; TasksManager rejects a second model with the same id and removes
     * rows by it together with the type.
     */
    private final int tid;
    private final String mid;
    private final String name;
    private final String url;
    private final String path;
    private final long size;
    private final boolean isCache;
    private final String type;
    /**
     * Cover uri of the saved song with this mid, null when no song row or no mid exists.
     */
    private final String cover;

    public TasksManagerModel(int tid, String mid, String name, String url, String path, long size,
                             boolean isCache, String type, String cover) {
        this.tid = tid;
        this.mid = mid;
        this.name = name;
        this.url = url;
        this.path = path;
        this.size = size;
        this.isCache = isCache;
        this.type = type;
        this.cover = cover;
    }

    public int getTid() {
        return tid;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isCache() {
        return isCache;
    }

    /**
     * "music" or "video".
     */
    public String getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }
}
