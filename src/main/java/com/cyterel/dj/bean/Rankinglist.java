/*
 * Groups a titled ranking with an optional resource id and a list of ItemMusics entries.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

public class Rankinglist {

    private int id;
    /**
     * Boxed Integer, so it can be null, and getResId passes that null through; unboxing it into an
     * int would throw.
     */
    private Integer resId;
    private String title;
    private List<ItemMusics> itemMusics;

    public Rankinglist(int id, Integer resId, String title, List<ItemMusics> itemMusics) {
        this.id = id;
        this.resId = resId;
        this.title = title;
        this.itemMusics = itemMusics;
    }

    public int getId() {
        return id;
    }

    public List<ItemMusics> getItemMusics() {
        // A null list yields a new empty ArrayList on each call, so anything added to that result
        // is not kept; set a list first to add entries.
        return itemMusics == null ? new ArrayList<ItemMusics>() : itemMusics;
    }

    public Integer getResId() {
        return resId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemMusics(List<ItemMusics> itemMusics) {
        this.itemMusics = itemMusics;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
