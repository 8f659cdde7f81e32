/*
 * Seven service calls, each handing the caller's arguments to a service method and then passing
 * the result to the inherited subscribeWithOptions with the callback, the transformer and both
 * flags. Six take a query HashMap; cancelCommentLike takes a single int id instead. Six of the
 * bodies match methods of the same names in PlaylistRequests, so both classes change together when
 * one of those service signatures does.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SongRequests<T> extends ObservableExecutor {

    public void likeComment(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeComment(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    /**
     * The int id is passed as given, with no zero or negative check before the service call;
     * unlike likeComment, which takes a map, this call takes only the id.
     */
    public void cancelCommentLike(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelCommentLike(id), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void giveZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().giveZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void listComments(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listComments(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void isZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void cancelZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void submitComment(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // submitComment is the last of seven calls, and all of them forward showDialog and
        // cancelable unchanged; none goes through subscribeWithoutLoading.
        subscribeWithOptions(context, ApiServiceHolder.getService().submitComment(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
