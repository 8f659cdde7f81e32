/*
 * Starts account requests. Each method asks ApiServiceHolder for the service, builds a call from
 * the caller's map and hands it to the inherited subscribeWithOptions with the callback,
 * transformer and both flags unchanged. The class has no fields, so refresh and load share no
 * state and can be called in any order.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class AccountRequestGroup<T> extends ObservableExecutor {
    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refreshAccount and loadAccount are separate service calls, though both take the same map
        // type.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshAccount(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadAccount(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
