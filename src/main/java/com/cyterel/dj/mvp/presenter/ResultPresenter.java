/*
 * Connects an ActionResultView to an ActionRequests repository for three account actions: sending
 * an SMS code, checking an SMS code and updating the user. Each method forwards the stored
 * context, its params and flags, and the view's bindToLife() to one repository call. Every result
 * is a BaseResp sent to its own view method, so the view tells successful actions apart by which
 * method is called. No loader is shown or hidden by any of the three.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ActionRequests;
import app.callback.RequestCallback;
import app.mvp.ActionResultView;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class ResultPresenter extends BasePresenter<ActionResultView> {

    private ActionRequests repository;
    private Context context;

    public ResultPresenter(Context context) {
        this.context = context;
        repository = new ActionRequests();
    }

    public void sendSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The result of sendIdentifyingCode is shown as an SMS code result.
        repository.sendIdentifyingCode(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onNext(BaseResp t) {
                getView().showSmsCodeResult(t);
            }

            // All three methods send failures to the same refreshFailed with only the exception's
            // msg, so that call does not say which action failed.
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the two SMS methods, this one calls updateAppUser.
     */
    public void updateUser(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The result of updateAppUser is shown as a save result.
        repository.updateAppUser(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onNext(BaseResp t) {
                getView().showSaveResult(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The result of checkSmsCode is shown as a code check result.
        repository.checkSmsCode(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onNext(BaseResp t) {
                getView().showSmsCodeCheckResult(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
