/*
 * Wraps a single request, getConfigure, keyed by an int id. The id goes to the same-named service
 * method, and the returned observable is subscribed through the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

public class IdOnlyPresenter<T> extends ObservableExecutor {

    /**
     * No range check is made on id, so zero or negative values reach the service unchanged.
     */
    public void getConfigure(Context context, int id, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        // The callback precedes the transformer, and showDialog and cancelable pass through untouched.
        subscribeWithOptions(context, ApiServiceHolder.getService().getConfigure(id), requestCallback, transformer, showDialog, cancelable);
    }
}
