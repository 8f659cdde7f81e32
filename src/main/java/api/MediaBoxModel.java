/*
 * Wraps the calls of a box's screen: the media and music in a box, and the list of boxes. Each
 * method passes params to the ApiServiceHolder service and subscribes through the inherited
 * subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of a box and its media.
 */
public class MediaBoxModel<T> extends ObservableExecutor {

    /**
     * The box to read is named only inside params.
     */
    public void getBoxMediaMusicList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxMediaMusicList(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Uses the same getBoxList service call as DanceBoxRequests.loadBoxList.
     */
    public void getBoxList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(params), callback, transformer, showDialog, cancelable);
    }
}
