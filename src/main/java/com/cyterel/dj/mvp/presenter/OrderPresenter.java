/*
 * Drives order actions for an OrderActionView. Each public method sends the caller's params and
 * dialog flags, plus the view's bindToLife() result, to one request and turns the reply into a
 * single view callback. Errors from all four requests arrive only as a message through
 * refreshFailed, which does not name the action that failed. The methods keep no state of their
 * own, so they may be called in any order once a view is attached.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.QuadMapPresenter;
import app.callback.RequestCallback;
import app.mvp.OrderActionView;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.order.Order;
import com.cyterel.dj.bean.order.OrderResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for order cancelling, detail, list and shipping reminders. Each method uses a different request
 * on the same QuadMapPresenter instance.
 */
public class OrderPresenter extends BasePresenter<OrderActionView> {
    private Context context;

    private QuadMapPresenter orderRequest;

    public OrderPresenter(Context context) {
        this.context=context;
        orderRequest = new QuadMapPresenter<>();
    }

    /**
     * Calls deleteOrder, and the view hears the result as onOrderCancelled.
     */
    public void cancelOrder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderRequest.deleteOrder(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Completion does nothing in any method here, and only onNext and onError reach the
            // view.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp baseResp) {
                getView().onOrderCancelled(baseResp);
            }
        });
    }

    /**
     * Loads one order. The BaseResponse wrapper is passed on, so unwrapping the Order is left to
     * the view.
     */
    public void loadOrder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderRequest.getOrderInfoById(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Order>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<Order> orderBaseResponse) {
                getView().onOrderDetailLoaded(orderBaseResponse);
            }
        });
    }

    /**
     * The list reply arrives as an OrderResp and goes to onOrderLoaded. The single-order detail
     * uses onOrderDetailLoaded instead.
     */
    public void loadOrderList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderRequest.getOrderList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<OrderResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(OrderResp response) {
                getView().onOrderLoaded(response);
            }
        });
    }

    /**
     * A failed reminder shows up only as a message through refreshFailed. Nothing is retried here.
     */
    public void sendOrderReminder(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        orderRequest.sendOrderReminder(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);

            }

            @Override
            public void onComplete() {

            }

            // No status in the BaseResp is checked before it is handed to onOrderReminderSent.
            @Override
            public void onNext(BaseResp baseResp) {
                getView().onOrderReminderSent(baseResp);
            }
        });
    }

}
