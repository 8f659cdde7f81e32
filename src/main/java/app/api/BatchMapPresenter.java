/*
 * Wraps five requests as one-line pass-throughs: addMusicToBox, getBoxList,
 * findRankingMusicVideoList, getAlbumRankingList and getRankingList. Each method calls the
 * same-named method on the service from ApiServiceHolder.getService(), passing the caller's map.
 * The returned observable then goes to the inherited subscribeWithOptions along with the callback,
 * the transformer and the two flags. The class declares no fields, so the methods need no set-up
 * and can be called in any order.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * T is fixed for each instance, so every transformer handed to one presenter must map that same
 * element type onto itself.
 */
public class BatchMapPresenter<T> extends ObservableExecutor {
    public void addMusicToBox(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        // The service method runs first, as an argument, so subscribeWithOptions receives an
        // observable that already exists. The parameter order transformer, callback becomes
        // callback, transformer when forwarded.
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(body), requestCallback, transformer, showDialog, cancelable);
    }

    public void getBoxList(Context context, HashMap<String, Object> body, boolean showDialog,
                           boolean cancelable, ObservableTransformer<T, T> transformer,
                           RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void findRankingMusicVideoList(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        // The map reaches the service exactly as given. Nothing here adds keys or checks that it
        // is non-null or non-empty.
        subscribeWithOptions(context, ApiServiceHolder.getService().findRankingMusicVideoList(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void getAlbumRankingList(Context context, HashMap<String, Object> body, boolean showDialog,
                           boolean cancelable, ObservableTransformer<T, T> transformer,
                           RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getAlbumRankingList(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void getRankingList(Context context, HashMap<String, Object> body, boolean showDialog,
                       boolean cancelable, ObservableTransformer<T, T> transformer,
                       RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getRankingList(body), requestCallback, transformer, showDialog, cancelable);

    }
}
