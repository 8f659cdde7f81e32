/*
 * Starts the list requests of the search results. Each method forwards its params map unchanged to
 * the service call of the same name and subscribes through the inherited subscribeWithOptions with
 * the callback, the caller's transformer and the dialog flags. In this class, the type parameter T
 * appears only in the transformer's type.
 */
package repository;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the search results.
 */
public class VideoAlbumRepository<T> extends ObservableExecutor {

    public void findAlbumsByClassId(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }

    public void listInformation(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listInformation(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The music and video list methods take the same arguments and differ only in the service
     * method they start.
     */
    public void findConditionMusicList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findConditionMusicList(params), callback, transformer, showDialog, cancelable);
    }

    public void findConditionVideoList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findConditionVideoList(params), callback, transformer, showDialog, cancelable);
    }
}
