/*
 * Connects a MusicUserView to a LyricRequests repository for two loads: a single track and the
 * user info. Each method forwards the stored context, its params and flags, and the view's
 * bindToLife() to one repository call. The result goes to a matching view method, and failures go
 * to the same refreshFailed with the exception's msg. Neither method shows a loader.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.LyricRequests;
import app.callback.RequestCallback;
import app.mvp.MusicUserView;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class UserPresenter extends BasePresenter<MusicUserView> {

    private LyricRequests repository;
    private Context context;

    public UserPresenter(Context context) {
        this.context = context;
        repository = new LyricRequests();
    }

    public void loadMusic(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Track data comes from findMusicById and goes to showMusic.
        repository.findMusicById(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<MusicBean>>() {
            @Override
            public void onNext(BaseResponse<MusicBean> t) {
                getView().showMusic(t);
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

    /**
     * UserResp arrives as is rather than wrapped in a BaseResponse like the track, and goes to
     * refreshUserInfoSuccess.
     */
    public void loadUserInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getUserInfo(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<UserResp>() {
            @Override
            public void onNext(UserResp t) {
                getView().refreshUserInfoSuccess(t);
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
