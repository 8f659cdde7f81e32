package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

public class CountyBean {
    private List<County> counties;

    public List<County> getCounties() {
        return counties == null ? new ArrayList<>() : counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    /**
     * A county has a city's fields: its code, its name and its parent's code.
     */
    public static class County extends CityBean.City {
    }
}
