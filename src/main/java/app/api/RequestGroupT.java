/*
 * Wraps the VIP purchase calls: two ways to buy VIP, each through its own service method, plus
 * reading VIP info. All three pass params through and subscribe via the inherited
 * subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the VIP purchase.
 */
public class RequestGroupT<T> extends ObservableExecutor {

    /**
     * The order details go only in params.
     */
    public void buyVipWithAlipay(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().buyVipWithAlipay(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The order details go only in params.
     */
    public void buyVipWithWxPay(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().buyVipWithWxPay(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Forwards params to getVipInfo unchanged.
     */
    public void getVipInfo(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getVipInfo(params), callback, transformer, showDialog, cancelable);
    }
}
