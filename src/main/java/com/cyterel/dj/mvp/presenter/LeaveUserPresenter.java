/*
 * Searches for LeaveUser entries through a LeaveUserModel with a caller-built query map, and shows
 * a loading indicator for as long as the request runs.
 */
package com.cyterel.dj.mvp.presenter;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.LeaveUser;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import api.LeaveUserModel;
import app.callback.RequestCallback;
import app.mvp.LeaveUserView;

import java.util.HashMap;

/**
 * Unlike the other presenters, it holds no Context, and search takes no showDialog or cancelable flags.
 */
public class LeaveUserPresenter extends BasePresenter<LeaveUserView> {
    private LeaveUserModel requestModel;

    public LeaveUserPresenter() {
        requestModel = new LeaveUserModel<>();
    }

    public void loadLeaveUsers(HashMap<String, Object> map) {
        // Shown before the request starts, always with true as the argument to showAudioLoading.
        getView().showAudioLoading(true);
        requestModel.search(map, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<LeaveUser>>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the message is shown first and then the indicator is hidden, because
                // onError is one of the two places that clear it.
                getView().showMessage(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<LeaveUser>> response) {
                getView().onLeaveUsersLoaded(response);
            }

            @Override
            public void onComplete() {
                // onNext does not hide the indicator; this is the other exit that clears it.
                getView().hideAudioLoading();
            }
        });
    }
}
