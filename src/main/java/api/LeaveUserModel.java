/*
 * Wraps the conversation list's one call: search lists chat users through the inherited
 * subscribeWithCallback, with no Context or dialog flags.
 */
package api;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the conversation list.
 */
public class LeaveUserModel<T> extends ObservableExecutor {

    /**
     * Despite the name search, the service call is listChatUsers with params as given.
     */
    public void search(HashMap<String, Object> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().listChatUsers(params), callback, transformer);
    }
}
