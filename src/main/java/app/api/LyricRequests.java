/*
 * Bundles eight service calls, each a one-line hand-off: get the service from ApiServiceHolder,
 * build the observable, and give it to the inherited subscribeWithOptions with the callback, the
 * transformer and both flags. Seven of the calls pass the caller's HashMap through unchanged,
 * while fetchVersion takes no map at all. Nothing is stored between calls, so their order is left
 * to the caller.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class LyricRequests<T> extends ObservableExecutor {

    public void addMusicToBox(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // addMusicToBox and getBoxList repeat the methods of the same names in BannerRequests word
        // for word, and both copies reach the same service methods with the same arguments.
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getBoxList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findMusicById(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicById(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getUserInfo(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getUserInfo(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    /**
     * fetchVersion is the only method here without a query map. It calls the service's getVersion,
     * so its public name differs from the service method it reaches.
     */
    public void fetchVersion(Context context, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getVersion(), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void listInformation(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().listInformation(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void isCollection(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // isCollection and isZan pass the map straight through; any keys the service call needs
        // must already be in it, because nothing here adds or checks them.
        subscribeWithOptions(context, ApiServiceHolder.getService().isCollection(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void isZan(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().isZan(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
