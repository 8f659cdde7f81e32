/*
 * Wraps the user profile's calls: reading the user's info, updating the user and uploading an
 * image as a multipart request. Each goes through the inherited subscribeWithOptions.
 */
package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests of the user profile.
 */
public class UserProfileModel<T> extends ObservableExecutor {

    /**
     * Which user is read depends only on params.
     */
    public void getUserInfo(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserInfo(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Uses the same updateAppUser call as ActionRequests.updateAppUser.
     */
    public void updateAppUser(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().updateAppUser(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Sends partMap and part to uploadImage unchanged; RequestGroupL.upload uses the same service
     * call.
     */
    public void upload(Context context, Map<String, RequestBody> partMap, MultipartBody.Part part, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadImage(partMap, part), callback, transformer, showDialog, cancelable);
    }
}
