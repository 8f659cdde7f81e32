/*
 * changePassword forwards the stored context, params, flags and the view's bindToLife() to the
 * repository. It hands the BaseResp result to showResult and sends failures to refreshFailed with
 * the exception's msg. No loader is shown or hidden here, so showDialog and cancelable reach only
 * the repository.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.OperationRequests;
import app.callback.RequestCallback;
import app.mvp.OperationView;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Drives an OperationView from OperationRequests through a single changePassword call.
 */
public class FeedbackPresenter extends BasePresenter<OperationView> {

    private OperationRequests repository;
    private Context context;

    public FeedbackPresenter(Context context) {
        this.context = context;
        repository = new OperationRequests();
    }

    public void changePassword(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.changePassword(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onNext(BaseResp t) {
                getView().showResult(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Completion needs no handling because no loader was shown.
            @Override
            public void onComplete() {

            }
        });
    }
}
