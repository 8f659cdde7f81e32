/*
 * Issues like requests through the service from ApiServiceHolder. Every method forwards its built
 * call, the callback, the transformer and both flags to subscribeWithOptions. delete is addressed
 * by an int id plus a String, while the other methods take a parameter map. The class holds no
 * fields, so the methods are independent.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class LikeRequestGroup<T> extends ObservableExecutor {
    /**
     * Unlike the other methods, delete takes an int likeId and a separate String params instead of
     * a map. Both are passed to deleteLike unchanged.
     */
    public void delete(Context mContext, int likeId, String params, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().deleteLike(likeId, params), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // update, search and refresh use the plural service calls updateLikes, searchLikes and
        // refreshLikes. create and delete use the singular createLike and deleteLike.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateLikes(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchLikes(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshLikes(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createLike(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
