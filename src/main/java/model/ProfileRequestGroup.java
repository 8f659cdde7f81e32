/*
 * Issues profile requests. load builds loadProfile from the caller's map, and upload builds
 * uploadProfile from a map of RequestBody values and one MultipartBody.Part. Both forward the
 * call, callback, transformer and both flags to subscribeWithOptions.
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

public class ProfileRequestGroup<T> extends ObservableExecutor {
    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadProfile(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void upload(Context mContext, Map<String, RequestBody> map, MultipartBody.Part part, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The multipart arguments have the same shape as the media upload, but go to the separate
        // uploadProfile call, unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().uploadProfile(map, part), callback, transformer, showLoading, hideLoading);
    }
}
