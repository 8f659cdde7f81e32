/*
 * Response on top of BaseResp carrying a single Goods item; getGood returns null if none was set.
 */
package com.cyterel.dj.bean.shop;

import com.cyterel.dj.bean.BaseResp;

/**
 *
 * 商品详情
 *
 */

public class GoodsDetailResp extends BaseResp {
    private Goods good;

    public Goods getGood() {
        return good;
    }

    public void setGood(Goods good) {
        this.good = good;
    }
}
