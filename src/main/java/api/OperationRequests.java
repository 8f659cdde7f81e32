/*
 * Wraps the password change: changePassword sends params to the service and subscribes through the
 * inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the password change.
 */
public class OperationRequests<T> extends ObservableExecutor {

    /**
     * The old and new values travel only in params; nothing here validates them.
     */
    public void changePassword(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().changePassword(params), callback, transformer, showDialog, cancelable);
    }
}
