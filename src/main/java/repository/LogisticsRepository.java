/*
 * Runs the logistics lookup: load sends key to the service's queryLogistics and subscribes through
 * the inherited subscribeWithOptions with the callback, transformer and dialog flags.
 */
package repository;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

/**
 * Requests of the logistics screen.
 */
public class LogisticsRepository<T> extends ObservableExecutor {

    public void load(Context context, String key, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().queryLogistics(key), callback, transformer, showDialog, cancelable);
    }
}
