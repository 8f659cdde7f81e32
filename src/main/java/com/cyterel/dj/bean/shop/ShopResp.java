/*
 * Shop page response on top of BaseResp, holding two Goods lists, audit and device, plus a
 * ShopBanner list, each with a null-safe getter.
 */
package com.cyterel.dj.bean.shop;

import com.cyterel.dj.bean.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class ShopResp extends BaseResp {
    private List<Goods> audit;
    private List<ShopBanner> bannerList;
    private List<Goods> device;

    public List<Goods> getAudit() {
        // A null list yields a fresh empty ArrayList on each call, so edits made to it are lost;
        // getBannerList and getDevice behave the same way.
        if(audit ==null)
            return new ArrayList<>();
        return audit;
    }

    public List<ShopBanner> getBannerList() {
        if(bannerList == null)
            return new ArrayList<>();
        return bannerList;
    }

    public List<Goods> getDevice() {
        if(device == null)
            return new ArrayList<>();
        return device;
    }

    public void setAudit(List<Goods> audit) {
        this.audit = audit;
    }

    public void setBannerList(List<ShopBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setDevice(List<Goods> device) {
        this.device = device;
    }
}
