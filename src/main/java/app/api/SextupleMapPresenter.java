/*
 * Wraps six map-based requests about albums, music, collections and boxes. Each method calls the
 * same-named method on the service from ApiServiceHolder.getService() with the caller's map and
 * hands the observable to the inherited subscribeWithOptions. The callback is placed before the
 * transformer. The class keeps no fields, so the calls share nothing here.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// SextupleMapPresenter.java — 6 个 HashMap
public class SextupleMapPresenter<T> extends ObservableExecutor {

    /**
     * The body map goes to the service untouched. Nothing here checks for null or required keys.
     */
    public void addAlbumToBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addAlbumToBox(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Same service call as addMusicToBox in BatchMapPresenter and ExtendedMapPresenter.
     */
    public void addMusicToBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Takes a map, not a bare id, so the lookup key must already be inside body.
     */
    public void findAlbumId(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumId(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Like every method here, this returns void. Any answer can come back only through the
     * forwarded requestCallback.
     */
    public void isCollection(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isCollection(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Forwards body by reference to findAlbumByMusicList, with no copy or check.
     */
    public void findAlbumByMusicList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumByMusicList(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Same service call as getBoxList in BatchMapPresenter and ExtendedMapPresenter.
     */
    public void getBoxList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(body), requestCallback, transformer, showDialog, cancelable);

    }
}
