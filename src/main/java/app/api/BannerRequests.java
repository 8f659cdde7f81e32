/*
 * Wraps four service calls that take a query map. Each one gets the service from ApiServiceHolder,
 * builds the observable from the caller's map, and passes it to the inherited subscribeWithOptions
 * along with the callback, the transformer and both flags. The class keeps no fields, so one
 * instance can be reused. T appears only in the transformer's input and output types.
 */
package app.api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class BannerRequests<T> extends ObservableExecutor {

    public void addMusicToBox(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        // The callback is passed before the transformer here, which reverses this method's own
        // parameter order; keep that order when adding methods like it.
        subscribeWithOptions(context, ApiServiceHolder.getService().addMusicToBox(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findClassByParentId(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findClassByParentId(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void findMusicListById(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicListById(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

    public void getBoxList(Context context, HashMap<String, Object> queryParamsMap, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> mTransformer, RequestCallback mCallBack) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBoxList(queryParamsMap), mCallBack, mTransformer, showDialog, cancelable);
    }

}
