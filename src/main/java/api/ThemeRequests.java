/*
 * Wraps the theme list's single call, getSinkThemes, which takes no parameters.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

/**
 * Requests of the theme list.
 */
public class ThemeRequests<T> extends ObservableExecutor {

    /**
     * No params map is taken; only context, callback, transformer and the two flags are used.
     */
    public void load(Context context, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getSinkThemes(), callback, transformer, showDialog, cancelable);
    }
}
