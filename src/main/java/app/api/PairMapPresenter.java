/*
 * Wraps two requests, cancelFollow and findFollowByUserId. Each passes the caller's map to the
 * same-named service method and subscribes the observable through the inherited
 * subscribeWithOptions, forwarding the callback before the transformer.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// PairMapPresenter.java — 2 个 HashMap
public class PairMapPresenter<T> extends ObservableExecutor {

    /**
     * Binds the same service method as cancelFollow in OctupleMapPresenter, so the two presenters
     * send identical requests for the same map.
     */
    public void cancelFollow(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelFollow(body), requestCallback, transformer, showDialog, cancelable);
    }

    public void findFollowByUserId(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        // showDialog and cancelable reach subscribeWithOptions untouched.
        subscribeWithOptions(context, ApiServiceHolder.getService().findFollowByUserId(body), requestCallback, transformer, showDialog, cancelable);

    }
}
