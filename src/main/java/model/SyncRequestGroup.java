/*
 * Issues sync requests without any Android Context. load, search and refresh build loadSync,
 * searchSync and refreshSync from the caller's map and pass only the call, the callback and the
 * transformer to subscribeWithCallback. No Context or flags are accepted, so these methods can be
 * called from code that holds no Context.
 */
package model;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SyncRequestGroup<T> extends ObservableExecutor {
    public void load(HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().loadSync(hashMap), callback, transformer);
    }

    public void search(HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().searchSync(hashMap), callback, transformer);
    }

    public void refresh(HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().refreshSync(hashMap), callback, transformer);
    }
}
