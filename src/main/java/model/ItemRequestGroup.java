/*
 * Issues item requests. search, refresh and load each fetch the service from ApiServiceHolder,
 * build the call from the caller's map and forward it, with callback, transformer and both flags,
 * to subscribeWithOptions. No state is kept between calls.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class ItemRequestGroup<T> extends ObservableExecutor {
    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // searchItems is also the call EntryRequestGroup.search makes, so any change to it affects
        // both groups.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchItems(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshItems(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadItems(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
