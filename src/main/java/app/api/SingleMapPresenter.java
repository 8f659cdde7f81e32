package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SingleMapPresenter<T> extends ObservableExecutor {
    /**
     * The only entry point. showDialog and cancelable pass through untouched, and the callback precedes
     * the transformer in the forwarded call.
     */
    public void findMusicListById(Context context, HashMap<String, Object> body, boolean showDialog,
                          boolean cancelable, ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicListById(body), requestCallback, transformer, showDialog, cancelable);
    }
}
