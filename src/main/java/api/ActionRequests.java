/*
 * Wraps the phone-change screen's server calls: sending a verification code, checking an SMS code
 * and updating the user. Each method builds its call from the shared ApiServiceHolder service with
 * the caller's parameter map. It then hands that call, the callback and the transformer to the
 * inherited subscribeWithOptions, so every request here shares one subscription path.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the phone-change screen.
 */
public class ActionRequests<T> extends ObservableExecutor {

    /**
     * showDialog and cancelable pass through unchanged, and subscribeWithOptions takes them after
     * the callback and transformer, not in this method's order.
     */
    public void sendIdentifyingCode(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().sendIdentifyingCode(params), callback, transformer, showDialog, cancelable);
    }

    public void updateAppUser(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().updateAppUser(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The params map goes to the service as given; no key is added or checked here.
     */
    public void checkSmsCode(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().checkSmsCode(params), callback, transformer, showDialog, cancelable);
    }
}
