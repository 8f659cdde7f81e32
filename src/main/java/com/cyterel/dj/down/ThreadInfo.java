/*
 * Mutable record of one download segment: an int id, the source url, startX and endX positions,
 * the total length, the loaded amount and the target file name. getUrl and getFileName return an
 * empty string instead of null, while every other getter returns the stored value unchanged.
 */
package com.cyterel.dj.down;

public class ThreadInfo {
    private int id;
    private String url;
    private long startX;
    private long endX;
    private long length;
    private long loadedLen;
    private String fileName;

    /**
     * Leaves url and fileName null and every number at 0.
     */
    public ThreadInfo() {
    }

    public long getEndX() {
        return endX;
    }

    public String getFileName() {
        // A null field reads as "", so callers can compare or concatenate without a null check;
        // the field itself stays null.
        return this.fileName == null ? "" : this.fileName;
    }

    public int getId() {
        return id;
    }

    public long getLength() {
        return length;
    }

    public long getLoadedLen() {
        return loadedLen;
    }

    public long getStartX() {
        return startX;
    }

    public String getUrl() {
        // Same null-to-empty rule as getFileName.
        return this.url == null ? "" : this.url;
    }

    public void setEndX(long endX) {
        this.endX = endX;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setLoadedLen(long loadedLen) {
        this.loadedLen = loadedLen;
    }

    public void setStartX(long startX) {
        this.startX = startX;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ThreadInfo(int id, String url, long startX, long endX, long length, long loadedLen, String fileName) {
        this.id = id;
        this.url = url;
        this.startX = startX;
        this.endX = endX;
        this.length = length;
        this.loadedLen = loadedLen;
        this.fileName = fileName;
    }
}
