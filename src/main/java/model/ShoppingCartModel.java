/*
 * Three cart requests, list, count update and delete, each built from a params map and handed with
 * the caller's callback, transformer and dialog flags to the inherited subscribeWithOptions.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the shopping cart.
 */
public class ShoppingCartModel<T> extends ObservableExecutor {

    public void getCartList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // Each call fetches the service afresh from ApiServiceHolder and builds one request;
        // nothing is cached or merged between calls.
        subscribeWithOptions(context, ApiServiceHolder.getService().getCartList(params), callback, transformer, showDialog, cancelable);
    }

    public void updateCartCounts(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The params map is passed as given; the keys the server expects are set by the caller.
        subscribeWithOptions(context, ApiServiceHolder.getService().updateCartCounts(params), callback, transformer, showDialog, cancelable);
    }

    public void deleteFromCart(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().deleteFromCart(params), callback, transformer, showDialog, cancelable);
    }
}
