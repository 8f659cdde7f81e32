/*
 * Follows, unfollows and loads the profile of another user for UserInfoView, all through one
 * OctupleMapPresenter created in the constructor. Each method passes the caller's map and flags
 * straight to the model, along with the view's bindToLife() result and an anonymous callback.
 * Success goes to its own view method and failure to refreshFailed with e.msg. The presenter keeps
 * no follow state, so any follow status on screen is updated by the view from onUserFollowed and
 * onUserUnfollowed.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.OctupleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.UserInfoView;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserInfo;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class OtherUserPresenter extends BasePresenter<UserInfoView> {

    private Context context;
    /**
     * Shared by all three requests; it is created once and never replaced.
     */
    private OctupleMapPresenter model;

    public OtherUserPresenter(Context context) {
        this.context = context;
        model = new OctupleMapPresenter<>();
    }

    public void unfollowUser(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Only success reaches onUserUnfollowed. A failure reports just e.msg, so the view cannot
        // tell which of the three calls failed.
        model.cancelFollow(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onUserUnfollowed(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void followUser(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Same callback shape as the previous call, ending in onUserFollowed.
        model.pointFollow(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onUserFollowed(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The profile is passed to onUserInfoLoaded still wrapped in BaseResponse, and no field is
     * read here. No indicator is shown and completion is empty.
     */
    public void loadUserInfo(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getOtherUserInfo(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<UserInfo>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<UserInfo> source) {
                getView().onUserInfoLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
