/*
 * Covers a recharge screen: gold and VIP options arrive as BaseDataListResp lists, a WxPayResp
 * inside a BaseResponse, an AlipayResp bare, and refreshed user data as UserResp; failures come as
 * a message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.alipay.AlipayResp;
import com.cyterel.dj.bean.user.GoldInfo;
import com.cyterel.dj.bean.user.VipGroup;
import com.cyterel.dj.mvp.MvpView;

public interface RechargeView extends MvpView {
    void showGoldList(BaseDataListResp<GoldInfo> baseResp);

    void showWxPay(BaseResponse<WxPayResp> baseResp);

    void showAlipay(AlipayResp response);

    void showVipGroups(BaseDataListResp<VipGroup> baseResp);

    void refreshFailed(String msg);

    void refreshUserInfoSuccess(UserResp user);
}
