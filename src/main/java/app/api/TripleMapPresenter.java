/*
 * Wraps three requests: createOrder, createDirectOrder and getAddressList. Each forwards its
 * HashMap to the same-named service method and subscribes the observable through the inherited
 * subscribeWithOptions. The class keeps no fields, so nothing here orders the calls.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// TripleMapPresenter.java — 三个 HashMap 请求
public class TripleMapPresenter<T> extends ObservableExecutor {

    /**
     * Each call sends a new request. Nothing here blocks a second createOrder while one is in
     * flight.
     */
    public void createOrder(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().createOrder(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * showDialog and cancelable are forwarded without interpretation.
     */
    public void createDirectOrder(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().createDirectOrder(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Binds the same service method as getAddressList in MapPresenter.
     */
    public void getAddressList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getAddressList(body), requestCallback, transformer, showDialog, cancelable);

    }
}
