/*
 * Address list response on top of BaseUpCaseResp; getLIST returns a new empty list when LIST is
 * null, so callers can iterate it without a null check.
 */
package com.cyterel.dj.bean.user;

import com.cyterel.dj.bean.BaseUpCaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 地址列表实体
 *
 */

public class AddresResp extends BaseUpCaseResp {
    private List<Address> LIST;

    public List<Address> getLIST() {
        if(LIST == null)
            return new ArrayList<>();
        return LIST;
    }

    public void setLIST(List<Address> LIST) {
        this.LIST = LIST;
    }
}
