/*
 * Sends and verifies SMS codes for an attached ActionResultView2. Each call hands its params and
 * dialog flags to one TrackRequests object, together with the view's bindToLife() result. A reply
 * goes to onSmsCodeSent or onSmsCodeChecked, and an ApiException's message goes to refreshFailed.
 * A view must be attached before either method is called, because getView() is read while the
 * request is being built.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.TrackRequests;
import app.callback.RequestCallback;
import app.mvp.ActionResultView2;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for sending and checking an SMS code. Both methods report failures through the same refreshFailed
 * callback, so that callback alone does not tell the view which action failed.
 */
public class ActionPresenter extends BasePresenter<ActionResultView2> {
    private Context context;

    /**
     * Created once in the constructor and shared by both methods. showDialog and cancelable are
     * passed to it unchanged, and the presenter itself shows no dialog.
     */
    private TrackRequests actionModel;

    public ActionPresenter(Context context) {
        this.context=context;
        actionModel = new TrackRequests<>();
    }

    public void sendSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        actionModel.sendIdentifyingCode(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Completion does nothing here. The view is updated only from onNext or onError.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp baseResp) {
                getView().onSmsCodeSent(baseResp);
            }
        });
    }

    public void checkSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        actionModel.checkSmsCode(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp baseResp) {
                getView().onSmsCodeChecked(baseResp);
            }
        });
    }

}
