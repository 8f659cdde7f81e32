/*
 * Issues one request with no parameters. load builds loadOverview with no arguments and forwards
 * it, with the callback, transformer and both flags, to subscribeWithOptions.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

public class OverviewRequestGroup<T> extends ObservableExecutor {
    public void load(Context mContext, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadOverview(), callback, transformer, showLoading, hideLoading);
    }
}
