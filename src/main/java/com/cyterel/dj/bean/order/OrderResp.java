/*
 * Adds a list of Order objects to BaseResp; getVarList gives a fresh empty list when the field is
 * null.
 */
package com.cyterel.dj.bean.order;

import com.cyterel.dj.bean.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class OrderResp extends BaseResp {

    private List<Order> varList;

    public List<Order> getVarList() {
        return varList==null?new ArrayList<Order>():varList;
    }

    public void setVarList(List<Order> varList) {
        this.varList = varList;
    }
}
