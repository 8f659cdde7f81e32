/*
 * Wraps two requests, getOtherUserInfo and findFollowByUserId. Each forwards its map to the
 * same-named service method and subscribes the observable through the inherited
 * subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class NestedMapPresenter<T> extends ObservableExecutor {
    /**
     * The map named level1 is passed to the service as is. Nothing here reads or nests its
     * contents.
     */
    public void getOtherUserInfo(Context context, HashMap<String, Object> level1, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getOtherUserInfo(level1), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Binds the same service method as findFollowByUserId in PairMapPresenter.
     */
    public void findFollowByUserId(Context context, HashMap<String, Object> level1, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findFollowByUserId(level1), requestCallback, transformer, showDialog, cancelable);
    }
}
