/*
 * Wraps eleven service calls. Most go through the inherited subscribeWithOptions with showDialog
 * and cancelable chosen by the caller. updateBox, deleteBox and getBoxMediaMusicList instead go
 * through subscribeWithoutLoading and take only the callback and the transformer. Arguments come
 * in three forms: a query HashMap, a single int id for getWebBasicConfig, and a multipart map plus
 * one file part for the two uploads. No fields are kept, so each call stands on its own.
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

public class PagedRequests<T> extends ObservableExecutor {

    public void getUserDefineBoxList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserDefineBoxList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getWebBasicConfig(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // The id is passed to the service as a plain int, with no range check here, so zero or
        // negative values reach the service as given.
        subscribeWithOptions(context, ApiServiceHolder.getService().getWebBasicConfig(id), mCallBack, mTransformer, showDialog, cancelable);
    }

    /**
     * The caller builds the parts map and the file part, and this method passes them on as they
     * are; its only choice is the uploadBox service call.
     */
    public void uploadBox(Context context, 
            Map<String, RequestBody> appModelStr, 
            MultipartBody.Part filename, 
            boolean showDialog, boolean cancelable, 
            ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // showDialog and cancelable are forwarded unchanged. This class never overrides them.
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadBox(appModelStr, filename), mCallBack, mTransformer, showDialog, cancelable);
    }

 /**
  * This is the same call as getBoxList in BannerRequests and LyricRequests, with the same
  * arguments.
  */
 public void getBoxList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    /**
     * updateBox and deleteBox take no showDialog or cancelable flags. They go through
     * subscribeWithoutLoading, so callers cannot turn either option on for them.
     */
    public void updateBox(Context context, HashMap<String, Object> queryParamsMap, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().updateBox(queryParamsMap), mCallBack, mTransformer);
    }

    public void deleteBox(Context context, HashMap<String, Object> queryParamsMap, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().deleteBox(queryParamsMap), mCallBack, mTransformer);
    }

    /**
     * addBox keeps both flags, unlike updateBox and deleteBox beside it, so these three box calls
     * use different inherited subscribe methods.
     */
    public void addBox(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addBox(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getUserInfo(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserInfo(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getBoxMediaMusicList(Context context, HashMap<String, Object> queryParamsMap, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // getBoxMediaMusicList has no showDialog or cancelable parameters either, which makes it
        // the third call here routed through subscribeWithoutLoading.
        subscribeWithoutLoading(context, ApiServiceHolder.getService().getBoxMediaMusicList(queryParamsMap), mCallBack, mTransformer);
    }

    public void updateAppUser(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // updateAppUser takes the same parameter list as getUserInfo but reaches a different
        // service method, so mixing up the two would still compile.
        subscribeWithOptions(context, ApiServiceHolder.getService().updateAppUser(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    /**
     * Same shape as uploadBox: a multipart map plus one file part, with both flags forwarded.
     */
    public void uploadImage(Context context, 
            Map<String, RequestBody> appModelStr, 
            MultipartBody.Part filename, 
            boolean showDialog, boolean cancelable, 
            ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadImage(appModelStr, filename), mCallBack, mTransformer, showDialog, cancelable);
    }


}
