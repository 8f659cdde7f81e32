/*
 * Three service calls with one parameter list. Each gets the service from ApiServiceHolder, builds
 * an observable from the caller's map, and gives it with the callback, the transformer and both
 * flags to the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class UserLibraryRequests<T> extends ObservableExecutor {

    public void findClassByParentId(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // findClassByParentId and giveZan repeat, body for body, methods of the same names in
        // BannerRequests, PlaylistRequests and SongRequests, so all copies reach the same service
        // methods.
        subscribeWithOptions(context, ApiServiceHolder.getService().findClassByParentId(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findVideoIdByList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findVideoIdByList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void giveZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().giveZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
