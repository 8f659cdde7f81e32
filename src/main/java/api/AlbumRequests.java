/*
 * Wraps the three calls of the album screens: banners, album types and albums of a class. Each
 * method passes the caller's map to the matching ApiServiceHolder service method. It then forwards
 * the call, callback, transformer and dialog flags to the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the cycle-album screens.
 */
public class AlbumRequests<T> extends ObservableExecutor {

    /**
     * Arguments reach subscribeWithOptions as context, call, callback, transformer, showDialog,
     * cancelable.
     */
    public void getBanners(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBanners(params), callback, transformer, showDialog, cancelable);
    }

    public void getAlbumTypeList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getAlbumTypeList(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The class filter travels only inside params; nothing here checks that a class key is
     * present.
     */
    public void findAlbumsByClassId(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }
}
