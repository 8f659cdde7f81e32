/*
 * Callback contract for a recharge screen. It receives a list of GoldInfo options and the start of
 * a payment through WxPayResp or OrderAlipay, with one shared failure callback.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.shop.OrderAlipay;
import com.cyterel.dj.bean.user.GoldInfo;
import com.cyterel.dj.mvp.MvpView;

/**
 * 充值
 *
 */

public interface GoldPayView extends MvpView {

    void onGoldListLoaded(BaseDataListResp<GoldInfo> resp);

    void onWxPayStarted(BaseResponse<WxPayResp> wxPayRespBaseResponse);

    void onAlipayStarted(BaseResponse<OrderAlipay> orderAlipayBaseResponse);

    void refreshFailed(String errorMsg);
}
