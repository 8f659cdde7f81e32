/*
 * Starts the requests of the recharge and VIP screens. Each method builds a service call from its
 * params map and passes it to the inherited subscribeWithOptions, along with the callback, the
 * caller's transformer and the dialog flags. All five methods have the same shape, so a new
 * request means one new service method and one more forwarding line here.
 */
package repository;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the recharge and VIP screens.
 */
public class RechargeRepository<T> extends ObservableExecutor {

    /**
     * rechargeGoldWithAlipay and rechargeGoldWithWx take the same arguments and differ only in the
     * service call they start.
     */
    public void rechargeGoldWithAlipay(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().rechargeGoldWithAlipay(params), callback, transformer, showDialog, cancelable);
    }

    public void getUserInfo(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserInfo(params), callback, transformer, showDialog, cancelable);
    }

    public void getGoldInfo(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getGoldInfo(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The service method behind this one is getVipGroupInfo, which has a different name from this
     * method.
     */
    public void loadVipGroups(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getVipGroupInfo(params), callback, transformer, showDialog, cancelable);
    }

    public void rechargeGoldWithWx(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().rechargeGoldWithWx(params), callback, transformer, showDialog, cancelable);
    }
}
