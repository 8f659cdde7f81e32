package api;

import com.cyterel.dj.mvp.ObservableExecutor;

/**
 * Holds no requests; its presenter only keeps a reference.
 */
public class ContextOnlyRequests<T> extends ObservableExecutor {
}
