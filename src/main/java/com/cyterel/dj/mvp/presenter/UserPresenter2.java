/*
 * Fetches and updates a user profile and uploads an avatar image through one UserProfileModel
 * created in the constructor, forwarding each result unchecked to a UserProfileView. All three
 * methods pass the stored Context, the caller's showDialog and cancelable flags and the view's
 * bindToLife() value. Each sends ApiException messages to refreshFailed and leaves onComplete
 * empty.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import api.UserProfileModel;
import app.callback.RequestCallback;
import app.mvp.UserProfileView;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;

public class UserPresenter2 extends BasePresenter<UserProfileView> {
    private UserProfileModel requestModel;
    private Context context;

    public UserPresenter2(Context context) {
        this.context = context;
        requestModel = new UserProfileModel<>();
    }

    public void loadUser(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // getUserInfo delivers a bare UserResp rather than a BaseResponse wrapper, and
        // onUserLoaded receives it as is.
        requestModel.getUserInfo(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<UserResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(UserResp resp) {
                getView().onUserLoaded(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The update goes through model.updateAppUser, not getUserInfo. onUserUpdated gets the wrapped response
     * without a success check.
     */
    public void updateUser(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.updateAppUser(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<UpdateUser>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<UpdateUser> response) {
                getView().onUserUpdated(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * images maps part names to RequestBody values and file is the single file part; both go to
     * the model's upload unchanged.
     */
    public void uploadAvatar(HashMap<String, RequestBody> images, MultipartBody.Part file, boolean showDialog, boolean cancelable) {
        requestModel.upload(context, images, file, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ImageUpload>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(ImageUpload upload) {
                // onAvatarUploaded receives the bare ImageUpload, not a BaseResponse, so any
                // success test happens in the view.
                getView().onAvatarUploaded(upload);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
