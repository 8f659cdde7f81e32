/*
 * Issues entry requests. create, update, refresh, load and search each build a service call from
 * the caller's map and forward it, with the callback, transformer and both flags, to
 * subscribeWithOptions. The group declares no fields, so nothing is held between calls and any
 * method can be called first.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class EntryRequestGroup<T> extends ObservableExecutor {
    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createEntry(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateEntry(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refresh and load map to the distinct refreshEntries and loadEntries calls, each sent the
        // caller's map unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshEntries(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadEntries(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // search builds searchItems, the same service call that ItemRequestGroup.search makes.
        // Both groups' searches therefore send their map to one call, and a change to searchItems
        // affects both.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchItems(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
