/*
 * Issues lookup requests through subscribeWithDefaults. That helper receives the context, the
 * call, the callback and the transformer, but no showLoading or hideLoading flags, since neither
 * method accepts them.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class LookupRequestGroup<T> extends ObservableExecutor {
    public void refresh(Context mContext, HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refresh builds refreshFeed, the call FeedRequestGroup.refresh also makes. Only load uses
        // a lookup-named call.
        subscribeWithDefaults(mContext, ApiServiceHolder.getService().refreshFeed(hashMap), callback, transformer);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithDefaults(mContext, ApiServiceHolder.getService().loadLookup(hashMap), callback, transformer);
    }
}
