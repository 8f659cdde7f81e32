// Stand-in for XBanner's SimpleBannerInfo (com.github.xiaohaibin:XBanner, not served): the banner item base.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
