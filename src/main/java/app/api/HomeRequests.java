/*
 * Groups four service calls of one shape: get the service from ApiServiceHolder, build an
 * observable from the caller's map, and pass it with the callback, transformer, showDialog and
 * cancelable to the inherited subscribeWithOptions. No state is kept between calls, so this class
 * sets no order among them.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class HomeRequests<T> extends ObservableExecutor {

    public void getBankList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBankList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void sendIdentifyingCode(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // sendIdentifyingCode has a body identical to the one in TrackRequests, and both reach the
        // same service method, so a change to its parameters touches both classes.
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void addBankInfo(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addBankInfo(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getWithdrawList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getWithdrawList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
