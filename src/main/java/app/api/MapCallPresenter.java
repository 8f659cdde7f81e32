/*
 * Wraps two requests, updateAppUser and uploadImage. Each calls the same-named service method with
 * the caller's arguments and subscribes the result through the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MapCallPresenter<T> extends ObservableExecutor {
    /**
     * Takes a Map rather than a HashMap, unlike most presenters here, so any Map implementation
     * can be passed.
     */
    public void updateAppUser(Context context, Map<String, Object> params, boolean showDialog,
                          boolean cancelable,ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().updateAppUser(params), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * partMap and part go to uploadImage exactly as given. Neither is checked, so a null part or
     * an empty map is forwarded unchanged.
     */
    public void uploadImage(Context context, Map<String, RequestBody> partMap, MultipartBody.Part part, boolean showDialog,
                          boolean cancelable,ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadImage(partMap, part), requestCallback, transformer, showDialog, cancelable);
    }
}
