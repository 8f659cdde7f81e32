/*
 * Wraps seven map-based requests covering follows, boxes, user info, plays and uploads. Each
 * method calls the same-named method on the service from ApiServiceHolder.getService() with the
 * caller's map. It then passes the observable, callback, transformer and flags to the inherited
 * subscribeWithOptions. The class holds no fields, so the calls are independent and need no
 * particular order. Most of these service methods are also bound by other presenters in this
 * package.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

// OctupleMapPresenter.java — 7 个 HashMap
public class OctupleMapPresenter<T> extends ObservableExecutor {

    /**
     * Binds the same service method as cancelFollow in PairMapPresenter.
     */
    public void cancelFollow(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().cancelFollow(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Neither this method nor cancelFollow tracks follow state here, so calling one twice sends
     * two requests.
     */
    public void pointFollow(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().pointFollow(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Shares its service method with getBoxMediaPage in ExtendedMapPresenter.
     */
    public void getBoxMediaPage(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxMediaPage(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Shares its service method with getUserDefineBoxList in ExtendedMapPresenter.
     */
    public void getUserDefineBoxList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserDefineBoxList(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Binds the same service method as getOtherUserInfo in NestedMapPresenter.
     */
    public void getOtherUserInfo(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getOtherUserInfo(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Binds the same service method as getMyPlaysList in SingleQueryPresenter.
     */
    public void getMyPlaysList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getMyPlaysList(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * The map is forwarded by reference and is not copied or checked before the service call.
     */
    public void getMyUploadList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getMyUploadList(body), requestCallback, transformer, showDialog, cancelable);

    }
}
