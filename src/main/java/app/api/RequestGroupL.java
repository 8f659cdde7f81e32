/*
 * Wraps the feedback screens' calls: viewing one feedback entry, adding feedback, uploading an
 * image and listing feedback. Each builds one ApiServiceHolder service call from its arguments and
 * subscribes through the inherited subscribeWithOptions with the caller's dialog flags.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests of the feedback screens.
 */
public class RequestGroupL<T> extends ObservableExecutor {

    /**
     * The entry to view is named only inside params.
     */
    public void getFeedbackView(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getFeedbackView(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The feedback content travels only in params; nothing here validates it.
     */
    public void addFeedback(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addFeedback(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Sends partMap and part to uploadImage unchanged, the same call UserProfileModel.upload uses.
     */
    public void upload(Context context, Map<String, RequestBody> partMap, MultipartBody.Part part, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadImage(partMap, part), callback, transformer, showDialog, cancelable);
    }

    /**
     * Paging values, if any, come only from params.
     */
    public void getFeedbackList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getFeedbackList(params), callback, transformer, showDialog, cancelable);
    }
}
