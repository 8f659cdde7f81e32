/*
 * Wraps a conversation's calls, saving a chat message and listing messages, through the inherited
 * subscribeWithCallback. Unlike most request classes here, these methods take no Context or dialog
 * flags.
 */
package api;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of a conversation.
 */
public class LeaveMsgModel<T> extends ObservableExecutor {

    /**
     * Only the call, callback and transformer reach subscribeWithCallback; no loading flags exist
     * on this path.
     */
    public void saveChat(HashMap<String, Object> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().saveChat(params), callback, transformer);
    }

    public void listChatMessages(HashMap<String, Object> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithCallback(ApiServiceHolder.getService().listChatMessages(params), callback, transformer);
    }
}
