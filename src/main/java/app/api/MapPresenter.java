/*
 * Wraps four requests: addAddress, getAddressList, editAddress and deleteAddress. Each passes the
 * caller's HashMap to the same-named service method and subscribes the returned observable through
 * the inherited subscribeWithOptions, forwarding the callback ahead of the transformer. The class
 * keeps no fields, so the calls share no state and can run in any order.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class MapPresenter<T> extends ObservableExecutor {
    public void addAddress(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addAddress(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Binds the same service method as getAddressList in TripleMapPresenter.
     */
    public void getAddressList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getAddressList(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Beyond the service method it binds, this differs from addAddress in nothing. The map is
     * forwarded unchecked.
     */
    public void editAddress(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().editAddress(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Returns void, so deletion results come back only through the forwarded callback path.
     */
    public void deleteAddress(Context context, HashMap<String, Object> body, boolean showDialog,
                              boolean cancelable, ObservableTransformer<T, T> transformer,
                              RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().deleteAddress(body), requestCallback, transformer, showDialog, cancelable);

    }
}
