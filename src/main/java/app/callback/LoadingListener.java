package app.callback;

/**
 * 加载框的监听
 */
public interface LoadingListener {
}
