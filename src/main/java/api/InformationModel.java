package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of a discover post: the post, its comments and likes.
 */
public class InformationModel<T> extends ObservableExecutor {

    public void create(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelInformationLike(params), callback, transformer, showDialog, cancelable);
    }

    public void fetchById(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelCommentLike(id), callback, transformer, showDialog, cancelable);
    }

    public void refresh(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeComment(params), callback, transformer, showDialog, cancelable);
    }

    public void search(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listComments(params), callback, transformer, showDialog, cancelable);
    }

    public void update(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().viewInformation(params), callback, transformer, showDialog, cancelable);
    }

    public void delete(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeInformation(params), callback, transformer, showDialog, cancelable);
    }

    public void query(Context context, String key, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isInformationLiked(key), callback, transformer, showDialog, cancelable);
    }

    public void fetch(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().submitComment(params), callback, transformer, showDialog, cancelable);
    }
}
