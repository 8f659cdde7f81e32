/*
 * Plain holder of a song's title, singer, duration, size, path and selection flag, read directly
 * through public fields.
 */
package com.cyterel.dj.bean;

public class Song {
    public String song;
    public String singer;
    public int duration;
    public long size;
    public String path;
    public boolean isChoose;
}
