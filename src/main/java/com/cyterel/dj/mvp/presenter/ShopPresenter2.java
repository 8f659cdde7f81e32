/*
 * Fetches banners and goods through one ShopModel and reports them to BannerShopView. loadBanners
 * unwraps the paged response itself. loadShops passes the ShopResp on whole and also drives the
 * loading indicator around the request.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import model.ShopModel;
import app.mvp.BannerShopView;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.shop.ShopResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;
import java.util.List;

public class ShopPresenter2 extends BasePresenter<BannerShopView> {

    private ShopModel model;
    private Context context;

    public ShopPresenter2(Context context) {
        this.context = context;
        model = new ShopModel<>();
    }

    public void loadBanners(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getBanners(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Banner>>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<BasePageResp<Banner>> response) {
                        // A delivered response can still be unsuccessful, and that case goes to
                        // refreshFailed with the response's own message, so the view sees server
                        // rejections and transport errors through the same method. On success only
                        // the page's list reaches showBanners: a page holding three banners passes
                        // a list of three, and nothing else from page is passed on.
                        if (response.isSuccess()) {
                            BasePageResp<Banner> page = response.getData();
                            List<Banner> banners = page.getList();
                            getView().showBanners(banners);
                        } else {
                            getView().refreshFailed(response.getMessage());
                        }
                    }
                });
    }

    public void loadShops(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The indicator is shown only when showDialog is true, with cancelable passed to showLoading. It is
        // hidden on both error and completion either way.
        if (showDialog) {
            getView().showLoading(cancelable);
        }
        // showDialog and cancelable also go to getGoods, besides deciding the showLoading call
        // above.
        model.getGoods(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<ShopResp>() {
                    @Override
                    public void onError(ApiException e) {
                        // Unlike loadBanners, these callbacks check getView() first. A result
                        // arriving while getView() returns null is dropped without calling
                        // refreshFailed, hideLoading or showShop.
                        if (getView() != null) {
                            getView().refreshFailed(e.msg);
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onNext(ShopResp shopResp) {
                        if (getView() != null) {
                            getView().showShop(shopResp);
                        }
                    }
                });
    }
}
