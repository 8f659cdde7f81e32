/*
 * Wraps the recommended-album screen's calls: adding music to a box, listing boxes, loading
 * classes under a parent and loading a music list. Each method passes the caller's map to one
 * ApiServiceHolder service method. It then forwards that call with callback, transformer and
 * dialog flags to the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the recommended-album screen.
 */
public class DanceBoxRequests<T> extends ObservableExecutor {

    /**
     * The music and target box are identified only through params; nothing here validates them.
     */
    public void addMusicToBox(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(params), callback, transformer, showDialog, cancelable);
    }

    public void loadBoxList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // Despite the method name, the service call is getBoxList.
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(params), callback, transformer, showDialog, cancelable);
    }

    public void loadClassify(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // Uses the same findClassByParentId call as the category picker.
        subscribeWithOptions(context, ApiServiceHolder.getService().findClassByParentId(params), callback, transformer, showDialog, cancelable);
    }

    public void loadMusicList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicListById(params), callback, transformer, showDialog, cancelable);
    }
}
