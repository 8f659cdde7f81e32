/*
 * Serves a goods-detail screen through one ShopModel: the item's details, a cart action, and the
 * app's basic config. Each method reads getView().bindToLife() before sending, so a view must be
 * attached on entry. Only loadAppConfig looks inside the reply, routing a server-side failure to
 * refreshFailed; the other replies go to the view as received. Only loadGoodsDetail checks in its
 * callbacks that a view is still attached.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ShopModel;
import app.callback.RequestCallback;
import app.mvp.GoodsDetailView;

import com.cyterel.dj.bean.AppBasicConfig;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.shop.GoodsDetailResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class ShopPresenter extends BasePresenter<GoodsDetailView> {
    private ShopModel model;
    private Context context;

    public ShopPresenter(Context context) {
        this.context = context;
        model = new ShopModel<>();
    }

    /**
     * The request sent is model.addToCart, and the bare BaseResp reply goes to onGoodsActionDone.
     */
    public void submitForm(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.addToCart(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp response) {
                getView().onGoodsActionDone(response);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The id is passed as it is to getWebBasicConfig; it is not checked here.
     */
    public void loadAppConfig(int id, boolean showDialog, boolean cancelable) {
        model.getWebBasicConfig(context, id, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<AppBasicConfig>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<AppBasicConfig> result) {
                // The view gets the unwrapped AppBasicConfig only on success; a reply that is not
                // successful is shown as a failure with the server's message, the same way a
                // transport error is.
                if (result.isSuccess()) {
                    getView().onAppConfigLoaded(result.getData());
                } else {
                    getView().refreshFailed(result.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * bindToLife() is still read at call time, so the null checks below only cover a view that
     * goes away while the request is running.
     */
    public void loadGoodsDetail(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getGoodsView(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<GoodsDetailResp>() {
            @Override
            public void onError(ApiException ex) {
                // Drops the error without notice if the view has gone away by the time the reply
                // arrives.
                if (getView() != null) {
                    getView().refreshFailed(ex.msg);
                }
            }

            @Override
            public void onNext(GoodsDetailResp resp) {
                if (getView() != null) {
                    getView().onGoodsDetailLoaded(resp);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
