/*
 * Receives a ShopResp, a bare List of Banner objects with no response wrapper, or a failure
 * message.
 */
package app.mvp;

import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.shop.ShopResp;
import com.cyterel.dj.mvp.MvpView;

import java.util.List;

public interface BannerShopView extends MvpView {
    void showShop(ShopResp music);

    void showBanners(List<Banner> baseResp);

    void refreshFailed(String msg);
}
