/*
 * Each method starts one request of the login screens. It takes the matching call from
 * ApiServiceHolder's service and hands it to the inherited subscribeWithOptions, together with the
 * callback, the caller's transformer and the two dialog flags. The class declares no fields, and
 * each method is one forwarding line, so the calls need no particular order. Each params map goes
 * to the service unchanged.
 */
package repository;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the login screens.
 */
public class LoginRepository<T> extends ObservableExecutor {

    /**
     * type and token go straight to the service's completeDayTask. Unlike the other methods here,
     * it takes no params map.
     */
    public void completeDayTask(Context context, int type, String token, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().completeDayTask(type, token), callback, transformer, showDialog, cancelable);
    }

    public void login(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().login(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Same flow as login, sent to the service's loginWithQq call.
     */
    public void loginWithQq(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().loginWithQq(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Makes the same service call as RegisterRepository.sendIdentifyingCode.
     */
    public void sendIdentifyingCode(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(params), callback, transformer, showDialog, cancelable);
    }

    public void loginWithWx(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().loginWithWx(params), callback, transformer, showDialog, cancelable);
    }
}
