/*
 * Wraps seven comment, like and music requests. All but one take a HashMap. Each method calls the
 * same-named method on the service from ApiServiceHolder.getService() and hands the observable to
 * the inherited subscribeWithOptions with the callback placed before the transformer. The class
 * keeps no fields, so the calls are independent of each other.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class IdMapPresenter<T> extends ObservableExecutor {
    /**
     * This is the only method here that takes a bare int id instead of a map. The id goes to the
     * service with no range check, so 0 or a negative value is sent as given.
     */
    public void cancelCommentLike(Context context, int id, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelCommentLike(id), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * The body map is forwarded by reference and is not checked or copied here.
     */
    public void likeComment(Context context, HashMap<String, Object> body, boolean showDialog,
                            boolean cancelable, ObservableTransformer<T, T> transformer,
                            RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeComment(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Takes the same argument list as the other map-based methods, and its only logic is the
     * forward.
     */
    public void listComments(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listComments(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void findMusicById(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        // showDialog and cancelable reach subscribeWithOptions without interpretation.
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicById(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Calls the service method isZan with the caller's map. Any reply reaches the caller only
     * through what subscribeWithOptions does with requestCallback.
     */
    public void isZan(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isZan(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Binds the same service method as cancelZan in MapQueryPresenter. The parameter is named body
     * here and query there, but the map is forwarded the same way.
     */
    public void cancelZan(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelZan(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void submitComment(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        // Behaves the same as likeComment. Only the bound service method differs.
        subscribeWithOptions(context, ApiServiceHolder.getService().submitComment(body), requestCallback, transformer, showDialog, cancelable);

    }
}
