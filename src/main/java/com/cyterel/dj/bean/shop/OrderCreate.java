/*
 * Response on top of BaseResp carrying the created orderNo; getOrderNo returns "" rather than null
 * when it is unset.
 */
package com.cyterel.dj.bean.shop;

import com.cyterel.dj.bean.BaseResp;

/**
 *
 * 订单生成
 *
 */

public class OrderCreate extends BaseResp{
    private String orderNo;

    public String getOrderNo() {
        if(orderNo == null)
            return "";
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
