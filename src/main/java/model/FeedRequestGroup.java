/*
 * Issues feed requests. refresh and load build the refreshFeed and loadFeed calls from the
 * caller's map and forward them, with the callback, transformer and both flags, to
 * subscribeWithOptions. LookupRequestGroup.refresh also builds refreshFeed, but routes it through
 * subscribeWithDefaults without flags.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class FeedRequestGroup<T> extends ObservableExecutor {
    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshFeed(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadFeed(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
