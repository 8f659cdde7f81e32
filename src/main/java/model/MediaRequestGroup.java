/*
 * Issues media requests. upload sends a multipart request built from a map of RequestBody values
 * plus one MultipartBody.Part, while search, refresh and load take a parameter map. Every method
 * forwards the built call, callback, transformer and both flags to subscribeWithOptions. No fields
 * hold state between calls.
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

public class MediaRequestGroup<T> extends ObservableExecutor {
    public void upload(Context mContext, Map<String, RequestBody> map, MultipartBody.Part part, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The map and the part go to uploadMedia unchanged, so callers must build the OkHttp
        // RequestBody values and the file part before calling. PostRequestGroup.upload issues this
        // same uploadMedia call.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().uploadMedia(map, part), callback, transformer, showLoading, hideLoading);
    }

    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchMedia(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refreshMedia and loadMedia, used by load below, are separate calls that both take the
        // caller's map as given.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshMedia(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadMedia(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
