/*
 * Runs a single request with no indicator: the UserResp goes to onUserInfoLoaded and any failure
 * to refreshFailed with e.msg.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.CollectRequests;
import app.callback.RequestCallback;
import app.mvp.UserView;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for the wallet screen that loads the current user through
 * CollectRequests.getUserInfo.
 */
public class WalletPresenter extends BasePresenter<UserView> {

    private Context context;
    private CollectRequests model;

    public WalletPresenter(Context context) {
        this.context = context;
        model = new CollectRequests<>();
    }

    /**
     * The map and both flags go to the model unchanged. onComplete is empty, so nothing happens
     * after a successful load.
     */
    public void loadUser(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getUserInfo(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<UserResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(UserResp source) {
                getView().onUserInfoLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
