/*
 * Both payment calls follow one path. The parameter map becomes a request on the shared API
 * service, and the nested Requests helper subscribes to it through ObservableExecutor with the
 * caller's dialog flags. The answer then reaches PayView either as the typed order or, on an
 * ApiException, as its message in refreshFailed. The two methods differ only in the endpoint and
 * in the view method they call; onComplete does nothing in either.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import app.mvp.PayView;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.WxPayResp;
import com.cyterel.dj.bean.shop.OrderAlipay;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.mvp.ObservableExecutor;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Pays an order with WeChat or Alipay; the view gets the order the payment SDK needs.
 */
public class PaymentPresenter extends BasePresenter<PayView> {

    private Context context;
    private Requests model = new Requests();

    public PaymentPresenter(Context context) {
        this.context = context;
    }

    /**
     * showDialog and cancelable pass straight through to subscribeWithOptions, whereas
     * ForgetPasswordPresenter always passes true for both.
     */
    public void payWxpay(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.pay(context, ApiServiceHolder.getService().payOrderWithWx(params), showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<WxPayResp>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onNext(BaseResponse<WxPayResp> resp) {
                        getView().onWxPayLoaded(resp);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void payAlipay(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The Alipay order comes from the payOrder endpoint, while WeChat uses payOrderWithWx.
        model.pay(context, ApiServiceHolder.getService().payOrder(params), showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<OrderAlipay>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onNext(BaseResponse<OrderAlipay> resp) {
                        getView().onAlipayLoaded(resp);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static class Requests extends ObservableExecutor {

        /**
         * The argument order differs from subscribeWithOptions, which takes the callback before
         * the transformer and the two flags last.
         */
        void pay(Context context, Observable observable, boolean showDialog, boolean cancelable, ObservableTransformer transformer, RequestCallback callback) {
            subscribeWithOptions(context, observable, callback, transformer, showDialog, cancelable);
        }
    }
}
