/*
 * Wraps three map-based requests: cancelZan, giveZan and findNearbyMusic. Each method forwards its
 * query map to the same-named service method and subscribes the returned observable through the
 * inherited subscribeWithOptions. The class keeps no fields, so the methods are independent.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// MapQueryPresenter.java — Map 请求，三接口
public class MapQueryPresenter<T> extends ObservableExecutor {
    /**
     * Binds the same service method as cancelZan in IdMapPresenter. The map is passed through
     * unchecked.
     */
    public void cancelZan(Context context, HashMap<String, Object> query, boolean showDialog,
                                boolean cancelable, ObservableTransformer<T, T> transformer,
                                RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelZan(query), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Mirrors cancelZan here apart from the service method. The order of calls between the two is
     * not enforced by this class.
     */
    public void giveZan(Context context, HashMap<String, Object> query, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().giveZan(query), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Uses the same flags and callback contract as cancelZan. showDialog and cancelable pass through
     * untouched.
     */
    public void findNearbyMusic(Context context, HashMap<String, Object> query, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findNearbyMusic(query), requestCallback, transformer, showDialog, cancelable);
    }
}
