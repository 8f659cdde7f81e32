/*
 * Wraps one request, getMyPlaysList. The caller's map goes to the same-named service method, and
 * the observable goes to the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SingleQueryPresenter<T> extends ObservableExecutor {

    /**
     * Binds the same service method as getMyPlaysList in OctupleMapPresenter.
     */
    public void getMyPlaysList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getMyPlaysList(body), requestCallback, transformer, showDialog, cancelable);
    }
}
