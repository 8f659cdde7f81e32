/*
 * Creates orders and loads the address list for an OrderView through one TripleMapPresenter
 * object. createOrder calls createOrder and createOrderWithLoading calls createDirectOrder, yet
 * both hand the resulting OrderCreate to onOrderCreated, so the view cannot tell them apart by
 * callback. Address results go to showAddressList, and every ApiException message goes to
 * refreshFailed.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.TripleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.OrderView;

import com.cyterel.dj.bean.shop.OrderCreate;
import com.cyterel.dj.bean.user.AddresResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class OrderCreatePresenter extends BasePresenter<OrderView> {
    private Context context;

    /**
     * Created in the constructor and used by all three methods.
     */
    private TripleMapPresenter orderModel;

    public OrderCreatePresenter(Context context) {
        this.context=context;
        orderModel = new TripleMapPresenter<>();
    }

    /**
     * The presenter shows no loading indicator here. showDialog is only forwarded to the request.
     */
    public void createOrder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderModel.createOrder(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<OrderCreate>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderCreate orderCreate) {
                getView().onOrderCreated(orderCreate);
            }
        });
    }

    /**
     * Shows the view's loading indicator before the request whatever showDialog says, then closes
     * it in onError and in onComplete. showDialog is still forwarded.
     */
    public void createOrderWithLoading(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        getView().showLoading(cancelable);
        orderModel.createDirectOrder(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<OrderCreate>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onNext(OrderCreate orderCreate) {
                getView().onOrderCreated(orderCreate);
            }
        });
    }

    /**
     * The AddresResp reply reaches showAddressList as it arrives.
     */
    public void loadAddress(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderModel.getAddressList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<AddresResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AddresResp addresResp) {
                getView().showAddressList(addresResp);
            }
        });
    }

}
