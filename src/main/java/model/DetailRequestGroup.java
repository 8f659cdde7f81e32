/*
 * Issues detail requests through the service from ApiServiceHolder. Each method forwards its built
 * call, with the caller's callback, transformer and showLoading and hideLoading flags, to the
 * inherited subscribeWithOptions. fetchById addresses one record by an int id, while the other
 * methods take a parameter map. No state is kept between calls.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class DetailRequestGroup<T> extends ObservableExecutor {
    public void fetchById(Context mContext, int id, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The id goes into fetchDetail unchanged. No range check is made here, so zero or negative
        // ids reach the service as given.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().fetchDetail(id), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadDetail(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateDetail(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // This builds exactly the same loadDetail call as load above. For the same map, refresh
        // and load send identical requests and differ only in which method the caller invokes.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadDetail(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // createDetail receives the map exactly as the caller built it. The flags are forwarded
        // untouched.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createDetail(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
