/*
 * Issues tag requests through the service from ApiServiceHolder. Every method forwards its built
 * call, the callback, the transformer and both flags to subscribeWithOptions. Most methods take a
 * parameter map, but load takes an int page id and query takes one String. The class declares no
 * fields, so calls share no state and need no order.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class TagRequestGroup<T> extends ObservableExecutor {
    public void load(Context mContext, int pageId, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // load is keyed by an int pageId passed unchanged to loadTagPage, not by a map. fetch
        // below is the map-keyed read.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadTagPage(pageId), callback, transformer, showLoading, hideLoading);
    }

    public void fetch(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // fetchTags receives the caller's map exactly as built. The same holds for searchTags,
        // refreshTags and the write calls below.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().fetchTags(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void delete(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // delete, update and create use the plural calls deleteTags, updateTags and createTags,
        // each sending one map per request.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().deleteTags(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchTags(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateTags(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createTags(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void query(Context mContext, String tag, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // query is the only method here that takes a single String. The tag goes to queryTag
        // unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().queryTag(tag), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refreshTags is separate from fetchTags and searchTags, though all three accept the same
        // map type.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshTags(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
