/*
 * Each of the two requests takes a parameter map, builds the matching call on the shared API
 * service and hands it to the nested Requests helper, which subscribes through ObservableExecutor.
 * The callbacks pass the server's answer to the view method for that step, and pass an
 * ApiException's message to refreshFailed. onComplete does nothing. getView() is read both when
 * the request is built and again in each callback.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import app.mvp.RequestResultView;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.mvp.ObservableExecutor;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Resets a forgotten password: the SMS code result goes to onSmsCodeSent, the reset result
 * to onPasswordReset.
 */
public class ForgetPasswordPresenter extends BasePresenter<RequestResultView> {

    private Context context;
    private Requests model = new Requests();

    public ForgetPasswordPresenter(Context context) {
        this.context = context;
    }

    public void sendSmsCode(HashMap<String, Object> params) {
        model.send(context, ApiServiceHolder.getService().sendIdentifyingCode(params), getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().onSmsCodeSent(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void resetPassword(HashMap<String, Object> params) {
        model.send(context, ApiServiceHolder.getService().forgotPassword(params), getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().onPasswordReset(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static class Requests extends ObservableExecutor {

        /**
         * Passes true for the two flags that PaymentPresenter's helper names showDialog and
         * cancelable, so both requests here always use both options.
         */
        void send(Context context, Observable observable, ObservableTransformer transformer, RequestCallback callback) {
            subscribeWithOptions(context, observable, callback, transformer, true, true);
        }
    }
}
