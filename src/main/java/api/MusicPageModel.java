/*
 * Wraps the uploaded-music page's request: load fetches the user's upload list and subscribes
 * through the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the uploaded-music page.
 */
public class MusicPageModel<T> extends ObservableExecutor {

    /**
     * Paging values, if any, come only from params.
     */
    public void load(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getMyUploadList(params), callback, transformer, showDialog, cancelable);
    }
}
