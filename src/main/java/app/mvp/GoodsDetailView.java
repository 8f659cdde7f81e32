/*
 * Callback contract for a goods detail screen, receiving the goods details, the app's basic config
 * and the result of a goods action.
 */
package app.mvp;

import com.cyterel.dj.bean.AppBasicConfig;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.shop.GoodsDetailResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * 商品详情
 *
 */

public interface GoodsDetailView extends MvpView {

    void onGoodsDetailLoaded(GoodsDetailResp resp);

    void onAppConfigLoaded(AppBasicConfig config);

    /**
     * A plain BaseResp, so this callback carries no goods data.
     */
    void onGoodsActionDone(BaseResp baseResp);

    void refreshFailed(String errorMsg);
}
