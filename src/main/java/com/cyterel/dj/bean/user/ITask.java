/*
 * Plain holder for a name, three int values (number, time, allTime) and a boolean flag, all set
 * through setters. Only getName guards against null, returning an empty string; the ints default
 * to 0 and the flag to false.
 */
package com.cyterel.dj.bean.user;

/**
 * 任务中心的一项任务
 */
public class ITask {
    private String name;
    private int number;
    private int time;
    private int allTime;
    private boolean flag;

    public int getAllTime() {
        return allTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNumber() {
        return number;
    }

    public int getTime() {
        return time;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
