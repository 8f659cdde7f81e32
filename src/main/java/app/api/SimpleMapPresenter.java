package app.api;

import android.content.Context;

import api.ApiServiceHolder;

import app.callback.RequestCallback;

import com.cyterel.dj.mvp.ObservableExecutor;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class SimpleMapPresenter<T> extends ObservableExecutor {
    /**
     * Takes no showDialog or cancelable flags, unlike the other request groups. It goes through
     * subscribeWithoutLoading instead.
     */
    public void findRankingDetails(Context context, HashMap<String, Object> body,
                          ObservableTransformer<T, T> transformer,
                          RequestCallback requestCallback) {
        // The callback is passed ahead of the transformer here too.
        subscribeWithoutLoading(context, ApiServiceHolder.getService().findRankingDetails(body), requestCallback, transformer);
    }
}
