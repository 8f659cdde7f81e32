/*
 * Wraps one request, getAboutUs, keyed by an int id. The id is passed unchecked to the same-named
 * service method, and the observable goes to the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

public class IdRequestPresenter<T> extends ObservableExecutor {
    public void getAboutUs(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getAboutUs(id), requestCallback, transformer, showDialog, cancelable);
    }
}
