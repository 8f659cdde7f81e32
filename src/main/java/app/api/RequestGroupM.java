/*
 * Wraps the discover feed's calls: listing posts, and liking or unliking a post. Each passes
 * params to the ApiServiceHolder service and subscribes through the inherited
 * subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the discover feed.
 */
public class RequestGroupM<T> extends ObservableExecutor {

    /**
     * Uses the same cancelInformationLike call as InformationModel.
     */
    public void cancelInformationLike(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelInformationLike(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Uses the same likeInformation call as InformationModel.
     */
    public void likeInformation(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeInformation(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Paging values, if any, are carried only in params.
     */
    public void listInformation(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listInformation(params), callback, transformer, showDialog, cancelable);
    }
}
