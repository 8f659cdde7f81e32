/*
 * Nine service calls, each passing the caller's query HashMap to the service from ApiServiceHolder
 * and handing the observable, callback, transformer and both flags to the inherited
 * subscribeWithOptions. Every method here has the same parameter list, so only the chosen service
 * method tells them apart. giveZan, isZan, cancelZan, likeComment, listComments and submitComment
 * also exist in SongRequests with identical bodies, so a change to one of those service signatures
 * touches both classes. No state is kept between calls.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class PlaylistRequests<T> extends ObservableExecutor {

    public void addVideoToBox(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addVideoToBox(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void giveZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().giveZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void likeComment(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().likeComment(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void listComments(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listComments(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getPlayUrl(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // Like every method here, getPlayUrl returns void, so the caller gets the outcome only
        // through what it passes as mCallBack and mTransformer.
        subscribeWithOptions(context, ApiServiceHolder.getService().getPlayUrl(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void isZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void cancelZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // cancelZan has no id parameter, unlike SongRequests.cancelCommentLike, so anything that
        // identifies what to cancel has to travel in the map.
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void submitComment(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // The comment's fields arrive in the same HashMap as every other query here. Nothing in this
        // class adds or checks keys.
        subscribeWithOptions(context, ApiServiceHolder.getService().submitComment(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findVideoId(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // findVideoId takes a map and reaches a different service method than findVideoIdByList in
        // UserLibraryRequests, so the two cannot be swapped for each other.
        subscribeWithOptions(context, ApiServiceHolder.getService().findVideoId(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
