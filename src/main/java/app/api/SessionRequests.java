/*
 * Three service calls, each built from the service in ApiServiceHolder. Each returns void and
 * leaves any result to the caller's callback and transformer.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Holds no state of its own. Two methods take the showDialog and cancelable flags; getCountryList does not.
 */
public class SessionRequests<T> extends ObservableExecutor {

    public void getBanners(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBanners(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findAlbumsByClassId(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getCountryList(Context context, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // getCountryList has no query map, so the service call takes no arguments from the caller,
        // and every call sends the same request from this side.
        subscribeWithoutLoading(context, ApiServiceHolder.getService().getCountryList(), mCallBack, mTransformer);
    }

}
