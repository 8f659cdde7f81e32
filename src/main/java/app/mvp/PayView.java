/*
 * Callback contract for payment: the view gets a WxPayResp or an OrderAlipay result, each wrapped
 * in BaseResponse, or an error text.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.shop.OrderAlipay;
import com.cyterel.dj.mvp.MvpView;

/**
 * 支付
 *
 */

public interface PayView extends MvpView {

    void onWxPayLoaded(BaseResponse<WxPayResp> wxPayRespBaseResponse);

    void onAlipayLoaded(BaseResponse<OrderAlipay> orderAlipayBaseResponse);

    void refreshFailed(String errorMsg);
}
