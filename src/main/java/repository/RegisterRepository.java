/*
 * Starts the registration requests. Each method forwards its params map to the service call of the
 * same name and subscribes through the inherited subscribeWithOptions with the callback,
 * transformer and dialog flags.
 */
package repository;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the registration.
 */
public class RegisterRepository<T> extends ObservableExecutor {

    public void register(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().register(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Uses the same service call as LoginRepository.sendIdentifyingCode.
     */
    public void sendIdentifyingCode(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(params), callback, transformer, showDialog, cancelable);
    }
}
