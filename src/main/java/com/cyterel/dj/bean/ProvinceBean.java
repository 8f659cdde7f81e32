/*
 * Wraps a list of Province items so they can be passed as one object.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceBean {
    private List<Province> provinces;

    public List<Province> getProvinces() {
        // A fresh empty list comes back when unset, so items added to it are not stored in this
        // bean.
        return provinces == null ? new ArrayList<>() : provinces;
    }

    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }
}
