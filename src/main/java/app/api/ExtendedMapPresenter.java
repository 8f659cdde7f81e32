/*
 * Gathers ten box-related requests behind one presenter type. Every method fetches the service
 * from ApiServiceHolder.getService(), calls the method of the same name with the caller's
 * arguments, and passes the resulting observable to the inherited subscribeWithOptions. The class
 * keeps no fields of its own, so calls share no state here and need no particular order. Several
 * of these entry points bind the same service methods as other presenters in this package.
 */
package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// ExtendedMapPresenter.java — 10 个方法
public class ExtendedMapPresenter<T> extends ObservableExecutor {

    /**
     * Ten entry points. Most take a body map, and uploadBox takes multipart arguments. The
     * callback always precedes the transformer when forwarded.
     */
    public void addBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addBox(body), requestCallback, transformer, showDialog, cancelable);
    }

    /**
     * Binds the same service method as addMusicToBox in BatchMapPresenter and
     * SextupleMapPresenter. The three differ only in which presenter instance, and so which T, the
     * caller holds.
     */
    public void addMusicToBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * This is the only method here without a HashMap. partMap and part go to the service unchanged
     * and are not checked, so a null part or an empty map is forwarded as is.
     */
    public void uploadBox(Context context, Map<String, RequestBody> partMap, MultipartBody.Part part, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().uploadBox(partMap, part), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Uses the same service method as getUserDefineBoxList in OctupleMapPresenter.
     */
    public void getUserDefineBoxList(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserDefineBoxList(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Same service call as getBoxList in BatchMapPresenter and SextupleMapPresenter.
     */
    public void getBoxList(Context context, HashMap<String, Object> body, boolean showDialog,
                         boolean cancelable, ObservableTransformer<T, T> transformer,
                         RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * The method returns void, so the caller sees no result directly. requestCallback is the only
     * caller-supplied listener that is forwarded.
     */
    public void deleteBox(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().deleteBox(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Shares its service method with getBoxMediaPage in OctupleMapPresenter. The body map is
     * passed through untouched.
     */
    public void getBoxMediaPage(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxMediaPage(body), requestCallback, transformer, showDialog, cancelable);

    }

    public void getBoxMediaMusicList(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxMediaMusicList(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * Like deleteBox, this passes its map straight through and adds nothing of its own before
     * subscribing.
     */
    public void removeMediaFromBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().removeMediaFromBox(body), requestCallback, transformer, showDialog, cancelable);

    }

    /**
     * The map is forwarded by reference. Changes the caller makes to it after this call are not
     * guarded against here.
     */
    public void updateBox(Context context, HashMap<String, Object> body, boolean showDialog,
                        boolean cancelable, ObservableTransformer<T, T> transformer,
                        RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().updateBox(body), requestCallback, transformer, showDialog, cancelable);

    }
}
