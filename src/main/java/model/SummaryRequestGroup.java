/*
 * Issues one summary request. load builds loadSummary from the caller's map and forwards it, with
 * the callback, transformer and both flags, to the inherited subscribeWithOptions. No state is
 * kept.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SummaryRequestGroup<T> extends ObservableExecutor {
    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadSummary(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
