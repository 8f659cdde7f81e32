/*
 * Each cart request hands the attached ShoppingCartView's bindToLife() value and a RequestCallback
 * to the model. A success then goes to a request-specific show method and an ApiException's msg
 * goes to refreshFailed. The list request returns a BaseListResp of ShoppingCart items, while
 * update and removal each return a plain BaseResp to their own view method, so the view can tell
 * them apart. Only the removal callbacks check that getView() is non-null before using it.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import model.ShoppingCartModel;
import app.mvp.ShoppingCartView;
import com.cyterel.dj.bean.BaseListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.shop.ShoppingCart;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Cart list, update and removal requests go through one ShoppingCartModel. showDialog and cancelable always
 * pass through unchanged.
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {

    /**
     * Built in the constructor and shared by all three requests.
     */
    private ShoppingCartModel model;
    private Context context;

    public ShoppingCartPresenter(Context context) {
        this.context = context;
        model = new ShoppingCartModel<>();
    }

    public void loadShoppingCart(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Unlike the update and removal calls, this one is typed with BaseListResp, so showCart
        // receives the list wrapper whole and unwraps it itself.
        model.getCartList(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseListResp<ShoppingCart>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseListResp<ShoppingCart> listBaseResp) {
                        getView().showCart(listBaseResp);
                    }
                });
    }

    /**
     * Uses the model's updateCartCounts method; the result goes to showCartUpdateResult.
     */
    public void updateCartItem(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // params goes to updateCartCounts unchanged, and no count is checked or adjusted here.
        model.updateCartCounts(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showCartUpdateResult(baseResp);
                    }
                });
    }

    /**
     * Goes through model.deleteFromCart, and the outcome is reported through showCartRemoveResult.
     */
    public void removeCartItem(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.deleteFromCart(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        // An outcome that arrives while getView() returns null is dropped here,
                        // with no refreshFailed or showCartRemoveResult call at all.
                        if (getView() != null) {
                            getView().refreshFailed(e.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (getView() != null) {
                            getView().showCartRemoveResult(baseResp);
                        }
                    }
                });
    }
}
