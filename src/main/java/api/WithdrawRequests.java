/*
 * Wraps the withdrawal screens' calls: sending a verification code, submitting a withdrawal and
 * loading withdrawal records. Each goes through the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the withdrawal screens.
 */
public class WithdrawRequests<T> extends ObservableExecutor {

    /**
     * Uses the same sendIdentifyingCode call as ActionRequests.
     */
    public void sendIdentifyingCode(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The service call is withdraw, with params as given.
     */
    public void submitWithdraw(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().withdraw(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The service call is getWithdrawList; paging values, if any, are in params.
     */
    public void loadWithdraw(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getWithdrawList(params), callback, transformer, showDialog, cancelable);
    }
}
