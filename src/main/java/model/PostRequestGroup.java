/*
 * Issues post requests. Each method builds a service call and forwards it, with the callback,
 * transformer and both flags, to the inherited subscribeWithOptions. The class declares no fields,
 * so the methods share no state.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class PostRequestGroup<T> extends ObservableExecutor {
    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refresh builds refreshHistory, the call HistoryRequestGroup makes for both its refresh
        // and its load. A change to that call affects this method and both of those.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshHistory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // Only load uses a post-named service call, loadPosts. TaskRequestGroup.load builds it
        // too.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadPosts(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void upload(Context mContext, Map<String, RequestBody> map, MultipartBody.Part part, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // This is the same uploadMedia call as MediaRequestGroup.upload. The map of RequestBody
        // values and the MultipartBody.Part are passed on unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().uploadMedia(map, part), callback, transformer, showLoading, hideLoading);
    }
}
