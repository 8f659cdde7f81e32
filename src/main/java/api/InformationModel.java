/*
 * Wraps the server calls of a discover post: viewing it, listing and submitting comments, liking
 * and unliking the post or a comment, and checking whether the post is liked. Each method builds
 * one ApiServiceHolder service call from its argument. It then passes that call with callback,
 * transformer and dialog flags to the inherited subscribeWithOptions.
 */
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

    /**
     * The post to unlike is named only inside params.
     */
    public void cancelInformationLike(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelInformationLike(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Unlike likeComment, which takes a map, this takes the comment's int id directly.
     */
    public void cancelCommentLike(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelCommentLike(id), callback, transformer, showDialog, cancelable);
    }

    /**
     * Takes a params map, while cancelCommentLike takes a bare int id.
     */
    public void likeComment(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeComment(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The params map, including any paging values, goes to listComments unchanged.
     */
    public void listComments(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listComments(params), callback, transformer, showDialog, cancelable);
    }

    public void viewInformation(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().viewInformation(params), callback, transformer, showDialog, cancelable);
    }

    public void likeInformation(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeInformation(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Takes a single String key instead of a map and passes it to isInformationLiked as given.
     */
    public void isInformationLiked(Context context, String key, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isInformationLiked(key), callback, transformer, showDialog, cancelable);
    }

    /**
     * The comment text and target post travel only in params; nothing here checks them.
     */
    public void submitComment(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().submitComment(params), callback, transformer, showDialog, cancelable);
    }
}
