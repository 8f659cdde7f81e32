/*
 * Issues one request. load passes the sortBy string unchanged to loadSorted and forwards the call,
 * callback, transformer and both flags to the inherited subscribeWithOptions.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

public class SortedRequestGroup<T> extends ObservableExecutor {
    public void load(Context mContext, String sortBy, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadSorted(sortBy), callback, transformer, showLoading, hideLoading);
    }
}
