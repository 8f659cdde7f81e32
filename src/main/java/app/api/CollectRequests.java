/*
 * Forwards one user-info query: the caller's map goes to the service unchanged, and the observable
 * it returns is handed to the inherited subscribeWithOptions with the callback, the transformer
 * and both flags.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class CollectRequests<T> extends ObservableExecutor {

    public void getUserInfo(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserInfo(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
