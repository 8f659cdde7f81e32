/*
 * RxJava Observer that forwards each result and terminal event to a RequestCallback and, when
 * asked to, drives a progress dialog through a ProgressHandler. Subscribing posts a show message;
 * the first error or completion posts a dismiss message and discards the handler, so dismissal is
 * sent at most once. Errors reach the callback as ApiException, and a toast chosen by the
 * exception type follows.
 */
package net.galletro;

import android.content.Context;
import android.os.Handler;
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
 * 带滚动条的callback
 */

public class ProgressDialogObserver<T> implements Observer<T>, LoadingListener {

    private RequestCallback<T> callback;
    private ProgressHandler handler;
    private Disposable disposable;
    private Context context;

    public ProgressDialogObserver(Context context, RequestCallback<T> callback, boolean showDialog, boolean cancel) {
        this.context = context;
        this.callback = callback;
        // Without showDialog the handler stays null, which turns both showDialog and dismissDialog
        // into no-ops.
        if (showDialog) {
            handler = new ProgressHandler(context, this, cancel);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showDialog();
    }

    @Override
    public void onNext(T t) {
        callback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ProgressLoadingObserver", "onError: " + e.getMessage());
        dismissDialog();
        if (e instanceof ApiException) {
            callback.onError((ApiException) e);
        } else {
            // Any other throwable is wrapped with code 1000, so the callback only ever receives an
            // ApiException.
            callback.onError(new ApiException(e, 1000));
        }
        // The toast comes from the first matching type, after the callback has run; an exception
        // that matches none of these, such as an ApiException that extends none of them, gets the
        // generic retry message.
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
        dismissDialog();
        callback.onComplete();
        Log.e("ProgressLoadingObserver", "onComplete: ");
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        Handler progressHandler = handler;
        if (progressHandler != null) {
            progressHandler.obtainMessage(10001).sendToTarget();
        }
    }

    /**
     * 取消dialog
     */
    private void dismissDialog() {
        Handler progressHandler = handler;
        if (progressHandler != null) {
            progressHandler.obtainMessage(10002).sendToTarget();
            // Nulling the handler makes a second dismiss, or a show after dismissal, do nothing.
            handler = null;
        }
    }
}
