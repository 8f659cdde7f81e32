/*
 * Wraps the goods detail screen's calls: adding to the cart, reading a web config by id and
 * loading the goods view. Each method goes through the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the goods detail.
 */
public class ShopModel<T> extends ObservableExecutor {

    /**
     * The goods and quantity, if any, are only in params.
     */
    public void addToCart(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addToCart(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Takes an int id directly rather than a params map.
     */
    public void getWebBasicConfig(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getWebBasicConfig(id), callback, transformer, showDialog, cancelable);
    }

    /**
     * Forwards params to getGoodsView unchanged, with the caller's dialog flags.
     */
    public void getGoodsView(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getGoodsView(params), callback, transformer, showDialog, cancelable);
    }
}
