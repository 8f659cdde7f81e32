/*
 * Issues topic requests. search, load and refresh each obtain the service from ApiServiceHolder,
 * build the matching call from the caller's map and forward it, with callback, transformer and
 * both flags, to subscribeWithOptions. No fields are kept, so calls are independent.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class TopicRequestGroup<T> extends ObservableExecutor {
    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchTopics(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // loadTopics and refreshTopics, used by refresh below, are separate calls, each sent the
        // map unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadTopics(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshTopics(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
