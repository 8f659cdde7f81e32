/*
 * Response wrapper that adds one aliOreder string to BaseResp; its getter turns null into an empty
 * string.
 */
package com.cyterel.dj.bean.alipay;

import com.cyterel.dj.bean.BaseResp;

public class AlipayResp extends BaseResp {

    private String aliOreder;

    public String getAliOreder() {
        return aliOreder == null ? "" : aliOreder;
    }

    public void setAliOreder(String aliOreder) {
        this.aliOreder = aliOreder;
    }
}
