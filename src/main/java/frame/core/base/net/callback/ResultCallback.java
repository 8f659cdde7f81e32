/*
 * Receives a request's outcome: the typed result, or an error message.
 */
package frame.core.base.net.callback;

/**
 * 请求结果回调
 */
public interface ResultCallback<T> {

    void success(T result);

    void error(String msg);
}
