/*
 * Backs a RechargeView with user info, gold and VIP price lists, and Alipay or Wx pay recharge
 * orders, all requested through one RechargeRepository. Each method passes the stored context, the
 * caller's params and dialog flags, the view's bindToLife() value and an anonymous
 * RequestCallback. In that callback, onNext forwards the response to a view method and onError
 * sends e.msg to refreshFailed. No response is checked for success and onComplete is empty
 * throughout, so the view alone decides what a response means.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.alipay.AlipayResp;
import com.cyterel.dj.bean.user.GoldInfo;
import com.cyterel.dj.bean.user.VipGroup;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import repository.RechargeRepository;
import app.callback.RequestCallback;
import app.mvp.RechargeView;

import java.util.HashMap;

public class UserCenterPresenter extends BasePresenter<RechargeView> {
    /**
     * Context from the constructor, passed to all five requests.
     */
    private Context context;

    /**
     * Raw RechargeRepository created once per presenter.
     */
    private RechargeRepository repository;

    public UserCenterPresenter(Context context) {
        this.context = context;

        this.repository = new RechargeRepository<>();
    }

    /**
     * The Alipay order is created through repository.rechargeGoldWithAlipay; the callback type
     * AlipayResp ties the call to that result.
     */
    public void createAlipayOrder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.rechargeGoldWithAlipay(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<AlipayResp>() {
            @Override
            public void onNext(AlipayResp alipayResp) {
                // The AlipayResp goes to showAlipay as is; nothing here starts a payment.
                getView().showAlipay(alipayResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * User info arrives as a bare UserResp and goes to refreshUserInfoSuccess; like every method
     * here, this needs an attached view, since getView() is called before the request.
     */
    public void loadUserInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getUserInfo(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<UserResp>() {
            @Override
            public void onNext(UserResp userResp) {
                getView().refreshUserInfoSuccess(userResp);
            }

            @Override
            public void onError(ApiException e) {
                // Every failure in this class reaches refreshFailed with only the message, so the
                // view cannot tell which of the five requests failed.
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Gold info comes through repository.getGoldInfo as a BaseDataListResp, the same list wrapper the
     * VIP groups use.
     */
    public void loadGoldInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getGoldInfo(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<GoldInfo>>() {

            @Override
            public void onNext(BaseDataListResp<GoldInfo> baseDataListResp) {
                getView().showGoldList(baseDataListResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * VIP groups come back in the BaseDataListResp list wrapper and reach showVipGroups whole.
     */
    public void loadVipGroups(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.loadVipGroups(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<VipGroup>>() {
            @Override
            public void onNext(BaseDataListResp<VipGroup> baseDataListResp) {
                getView().showVipGroups(baseDataListResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The Wx pay order goes through repository.rechargeGoldWithWx and, unlike the Alipay call, arrives wrapped
     * in BaseResponse, so showWxPay receives the wrapper rather than the bare WxPayResp.
     */
    public void createWxPayOrder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.rechargeGoldWithWx(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<WxPayResp>>() {
            @Override
            public void onNext(BaseResponse<WxPayResp> response) {
                // The wrapper is forwarded without a success check, so showWxPay must inspect it.
                getView().showWxPay(response);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
