/*
 * Updates the user's profile, uploads an image and loads user info through one UserInfoModel,
 * reporting each result to its own UpdateUserView method. All three pass the flags and the view's
 * bindToLife() value to the model unchanged. Each sends an ApiException's msg to refreshFailed and
 * leaves onComplete empty.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import model.UserInfoModel;
import app.mvp.UpdateUserView;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UpdateUserView> {

    /**
     * Created in the constructor, so unlike BoxPresenter3 no injection step is needed before the
     * first request.
     */
    private UserInfoModel model;
    private Context context;

    public UserInfoPresenter(Context context) {
        this.context = context;
        model = new UserInfoModel<>();
    }

    public void updateUserInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.updateAppUser(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<UpdateUser>>() {
                    @Override
                    public void onError(ApiException e) {
                        // refreshFailed is the single error path for all three requests, so it
                        // does not tell an upload failure from a profile update failure.
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateUser> updateUserBaseResp) {
                        getView().showUpdateUser(updateUserBaseResp);
                    }
                });
    }

    /**
     * params holds RequestBody parts keyed by string, and part is the single multipart part. Both
     * go to model.upload, whose ImageUpload result is not wrapped in BaseResponse and goes to
     * showImageUpload.
     */
    public void uploadUserAvatar(Map<String, okhttp3.RequestBody> params, okhttp3.MultipartBody.Part part,
                                 boolean showDialog, boolean cancelable) {
        model.upload(context, params, part, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<ImageUpload>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ImageUpload response) {
                        getView().showImageUpload(response);
                    }
                });
    }

    public void loadUserInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Same request shape as BoxPresenter3.fetchUserInfo, but this one reports through
        // refreshUserInfoSuccess rather than a show method.
        model.getUserInfo(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<UserResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(UserResp userResp) {
                        getView().refreshUserInfoSuccess(userResp);
                    }
                });
    }
}
