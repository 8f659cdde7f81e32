/*
 * Drives three WithdrawRequests calls for WithdrawView: sending the SMS code, submitting a
 * withdrawal and loading the withdraw record. Every call passes the view's bindToLife() result and
 * reports failure through refreshFailed with e.msg. Only submitWithdraw manages a loading
 * indicator. The presenter keeps no link between the code request and the submission, so the
 * caller builds whatever the submit map needs.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.WithdrawRequests;
import app.callback.RequestCallback;
import app.mvp.WithdrawView;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.WithdrawResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for WithdrawView handling the withdraw record, its submission and the SMS code for it.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    private Context context;
    private WithdrawRequests model;

    public WithdrawPresenter(Context context) {
        this.context = context;
        model = new WithdrawRequests<>();
    }

    public void sendSmsCode(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Success is reported through onSmsCodeSent; the presenter adds nothing to the map.
        model.sendIdentifyingCode(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onSmsCodeSent(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void submitWithdraw(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Loading is shown before every submission, whatever showDialog says. It is hidden on error
        // or completion, so a failed submit does not leave it visible.
        getView().showLoading(cancelable);
        model.submitWithdraw(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResp source) {
                // onNext only reports the result; the indicator is left for onComplete to clear.
                getView().onWithdrawSubmitted(source);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

    /**
     * The WithdrawResp arrives without a BaseResponse wrapper and goes straight to
     * onWithdrawLoaded; this read shows no indicator.
     */
    public void loadWithdraw(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.loadWithdraw(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<WithdrawResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(WithdrawResp source) {
                getView().onWithdrawLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
