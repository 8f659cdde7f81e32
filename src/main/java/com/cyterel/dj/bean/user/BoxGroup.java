/*
 * Pairs an int id with a list of Box objects. The list is returned as stored, so it is null until
 * setBoxList is called.
 */
package com.cyterel.dj.bean.user;

import com.cyterel.dj.bean.box.Box;

import java.util.List;

/**
 * 我的页面自建盒子的一行
 */
public class BoxGroup {
    private int id;
    private List<Box> boxList;

    public List<Box> getBoxList() {
        return boxList;
    }

    public int getId() {
        return id;
    }

    public void setBoxList(List<Box> boxList) {
        this.boxList = boxList;
    }

    public void setId(int id) {
        this.id = id;
    }
}
