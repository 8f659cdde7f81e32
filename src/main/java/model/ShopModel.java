/*
 * Two shop requests, banners and goods, each built from the params map and handed to the inherited
 * subscribeWithOptions.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the shop tab.
 */
public class ShopModel<T> extends ObservableExecutor {

    /**
     * As in the sibling models, callback goes before transformer when passed on.
     */
    public void getBanners(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBanners(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * T only types the transformer; the callback is untyped.
     */
    public void getGoods(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getGoods(params), callback, transformer, showDialog, cancelable);
    }
}
