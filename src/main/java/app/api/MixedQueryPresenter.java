/*
 * Wraps three requests. bindPhone and sendIdentifyingCode take a HashMap, and completeDayTask
 * takes an int and a String. Each forwards its arguments to the same-named service method and
 * subscribes the resulting observable through the inherited subscribeWithOptions. The class keeps
 * no fields, so nothing ties one call to another here.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// MixedQueryPresenter.java — Map + 其他参数混合
public class MixedQueryPresenter<T> extends ObservableExecutor {

    /**
     * The body map reaches bindPhone unchanged. Nothing here adds keys or checks for null.
     */
    public void bindPhone(Context context, HashMap<String, Object> body, boolean showDialog,
                                boolean cancelable, ObservableTransformer<T, T> transformer,
                                RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().bindPhone(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * type and token go to the service as separate arguments rather than inside a map. Neither is
     * checked here.
     */
    public void completeDayTask(Context context, int type, String token, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().completeDayTask(type, token), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * This method does not depend on bindPhone having been called first. Any ordering between the
     * two is left to the caller.
     */
    public void sendIdentifyingCode(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(body), requestCallback, transformer, showDialog, cancelable);

    }

}
