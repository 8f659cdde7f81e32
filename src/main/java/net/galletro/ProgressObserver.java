/*
 * RxJava Observer without a progress dialog that hands each emitted value and the completion to a
 * RequestCallback. Errors are converted so the callback always receives an ApiException, then a
 * long toast is shown whose text depends on the exception type, with a generic network-error
 * message as fallback. It logs under the same tag as the dialog variant.
 */
package net.galletro;

import android.util.Log;

import app.callback.LoadingListener;
import app.callback.RequestCallback;

import com.cyterel.dj.retrofit.exception.ApiException;
import com.cyterel.dj.utils.ToastUtils;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 无滚动条的callback
 */

public class ProgressObserver<T> implements Observer<T>, LoadingListener {

    private RequestCallback<T> callback;
    private Disposable disposable;

    public ProgressObserver(RequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        callback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ProgressLoadingObserver", "onError: " + e.getMessage());
        if (e instanceof ApiException) {
            callback.onError((ApiException) e);
        } else {
            // Errors that are not ApiException are wrapped with code 1000, passing the original
            // throwable along.
            callback.onError(new ApiException(e, 1000));
        }
        // Checks run in order and the first matching type picks the toast; the callback has
        // already been notified at this point, so the toast follows whatever it does.
        if (e instanceof UnknownHostException) {
            ToastUtils.showLongToast("没有网络，请检查网络连接");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showLongToast("请求超时");
        } else if (e instanceof ConnectException) {
            ToastUtils.showLongToast("网络连接异常，请检查网络");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ToastUtils.showLongToast("数据解析异常");
        } else if (e instanceof HttpException) {
            ToastUtils.showLongToast("请求超时");
        } else if (e instanceof IllegalArgumentException) {
            ToastUtils.showLongToast("服务器错误");
        } else if (e instanceof UnknownServiceException) {
            ToastUtils.showLongToast("未知的服务器错误");
        } else {
            Log.i("ProgressLoadingObserver", "onError:showError===" + e.getMessage());
            ToastUtils.showLongToast("网络请求出错，请稍后再试");
        }
    }

    @Override
    public void onComplete() {
        // With no dialog to dismiss, completion goes straight to the callback.
        callback.onComplete();
        Log.e("ProgressLoadingObserver", "onComplete: ");
    }

}
