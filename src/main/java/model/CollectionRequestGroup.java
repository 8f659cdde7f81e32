/*
 * Issues collection requests. search, refresh and load each obtain the service from
 * ApiServiceHolder on every call, build the matching call from the parameter map, and pass it to
 * subscribeWithOptions with the callback, transformer and both flags unchanged. The class declares
 * no fields, so the methods share no state and need no call order.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class CollectionRequestGroup<T> extends ObservableExecutor {
    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchCollection(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The map is handed to refreshCollection as given. Nothing here adds keys or validates
        // them, and load passes its map the same way.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshCollection(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadCollection(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
