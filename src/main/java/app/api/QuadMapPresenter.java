/*
 * Wraps four order requests: deleteOrder, getOrderInfoById, getOrderList and sendOrderReminder.
 * Each passes its HashMap to the same-named service method and subscribes the returned observable
 * through the inherited subscribeWithOptions. The class keeps no fields, so calls are independent
 * and in no fixed order.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// QuadMapPresenter.java — 4 个 HashMap
public class QuadMapPresenter<T> extends ObservableExecutor {

    /**
     * The map goes through unchecked, so an empty map is sent as an empty request body.
     */
    public void deleteOrder(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().deleteOrder(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Takes a map rather than a bare id. Whatever identifies the order must already be in body.
     */
    public void getOrderInfoById(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getOrderInfoById(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Apart from the bound service method, this is identical to deleteOrder.
     */
    public void getOrderList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getOrderList(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Nothing here limits repeated calls. Each invocation builds and subscribes a new request.
     */
    public void sendOrderReminder(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendOrderReminder(body), requestCallback, transformer, showDialog, cancelable);

    }
}
