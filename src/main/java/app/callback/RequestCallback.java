package app.callback;

import com.cyterel.dj.retrofit.exception.ApiException;

/**
 * 请求完成接口
 */

public interface RequestCallback<T> {

    /**
     * 请求完成回调
     */
    void onComplete();

    /**
     * 请求失败回调
     *
     * @param error 异常信息
     */
    void onError(ApiException error);

    /**
     * 返回请求
     *
     * @param response 返回的数据
     */
    void onNext(T response);
}
