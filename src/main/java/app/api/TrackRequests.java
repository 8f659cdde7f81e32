/*
 * Two service calls, each taking the caller's query map, building the matching observable from the
 * service in ApiServiceHolder, and passing it with the callback, the transformer and both flags to
 * the inherited subscribeWithOptions.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class TrackRequests<T> extends ObservableExecutor {

    public void checkSmsCode(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // Nothing here makes checkSmsCode wait for sendIdentifyingCode; any required sequence is
        // up to the caller.
        subscribeWithOptions(context, ApiServiceHolder.getService().checkSmsCode(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void sendIdentifyingCode(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
