/*
 * Wraps two requests, addBankInfo and getBankList. Each passes the caller's map to the same-named
 * service method and subscribes the returned observable through the inherited
 * subscribeWithOptions, with the flags forwarded as given.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// DualMapPresenter.java — 2 个 HashMap
public class DualMapPresenter<T> extends ObservableExecutor {
    public void addBankInfo(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addBankInfo(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Apart from the service method it binds, this is identical to addBankInfo, including how the
     * callback and transformer are reordered.
     */
    public void getBankList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBankList(body), requestCallback, transformer, showDialog, cancelable);

    }
}
