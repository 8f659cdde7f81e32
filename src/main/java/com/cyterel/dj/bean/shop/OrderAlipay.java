/*
 * Response on top of BaseResp carrying orderString, which its getter returns as "" instead of
 * null, so callers can test for emptiness.
 */
package com.cyterel.dj.bean.shop;

import com.cyterel.dj.bean.BaseResp;

/**
 *
 * 支付宝下单
 *
 */

public class OrderAlipay extends BaseResp{
    private String orderString;

    public String getOrderString() {
        if(orderString == null)
            return "";
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
