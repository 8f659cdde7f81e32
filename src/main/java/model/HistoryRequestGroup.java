/*
 * Issues history requests. Each method builds a service call from the caller's map and forwards
 * it, with the callback, transformer and both flags, to the inherited subscribeWithOptions. No
 * fields are declared, so calls share no state.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class HistoryRequestGroup<T> extends ObservableExecutor {
    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchHistory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // PostRequestGroup.refresh builds this same refreshHistory call, so both groups' refreshes
        // send the map to one service call.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshHistory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // load builds the same refreshHistory call as refresh above, so for one map, load and
        // refresh send identical requests.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshHistory(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
