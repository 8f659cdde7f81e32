/*
 * Starts a VIP purchase with Alipay or WeChat Pay and loads the VIP gold list for GoldPayView,
 * using one RequestGroupT. The two payment methods only relay the model's response to
 * onAlipayStarted or onWxPayStarted, and whatever is done with that payment data happens outside
 * this presenter. The list call gets a BaseDataListResp of GoldInfo rather than a BaseResponse,
 * and no method shows an indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.RequestGroupT;
import app.callback.RequestCallback;
import app.mvp.GoldPayView;
import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.shop.OrderAlipay;
import com.cyterel.dj.bean.user.GoldInfo;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class VipPresenter extends BasePresenter<GoldPayView> {

    private Context context;
    private RequestGroupT model;

    public VipPresenter(Context context) {
        this.context = context;
        model = new RequestGroupT<>();
    }

    /**
     * The OrderAlipay response is forwarded whole; no payment step is started from here.
     */
    public void payWithAlipay(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.buyVipWithAlipay(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<OrderAlipay>>() {

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<OrderAlipay> source) {
                getView().onAlipayStarted(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same shape as payWithAlipay, with a WxPayResp result that goes to onWxPayStarted.
     */
    public void payWithWechat(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.buyVipWithWxPay(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<WxPayResp>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<WxPayResp> source) {
                getView().onWxPayStarted(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * getVipInfo's result is a list wrapper, not the page types seen in the other presenters, and
     * it goes to onGoldListLoaded unchanged.
     */
    public void loadGoldList(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getVipInfo(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<GoldInfo>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseDataListResp<GoldInfo> source) {
                getView().onGoldListLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
