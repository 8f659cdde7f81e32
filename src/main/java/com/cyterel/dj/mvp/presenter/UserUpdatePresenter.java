/*
 * Updates the user's profile and uploads an image through one MapCallPresenter, passing each reply
 * to the attached ProfileUpdateView. Both methods read getView().bindToLife() before sending and
 * forward showDialog and cancelable to the model. Errors go to refreshFailed with the exception's
 * message; successful replies are handed to the view without any check.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.MapCallPresenter;
import app.callback.RequestCallback;
import app.mvp.ProfileUpdateView;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserUpdatePresenter extends BasePresenter<ProfileUpdateView> {
    private MapCallPresenter model;
    private Context context;

    public UserUpdatePresenter(Context context) {
        this.context = context;
        model = new MapCallPresenter<>();
    }

    /**
     * Profile fields travel as a plain params map, and the reply comes wrapped in BaseResponse.
     */
    public void updateUser(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.updateAppUser(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<UpdateUser>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<UpdateUser> updateUserBaseResponse) {
                getView().onProfileUpdated(updateUserBaseResponse);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Builds no multipart body here; the caller must supply the text parts as RequestBody values
     * keyed by name, plus the prepared file part.
     */
    public void uploadImage(HashMap<String, RequestBody> params, MultipartBody.Part file, boolean showDialog, boolean cancelable) {
        model.uploadImage(context, params, file, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ImageUpload>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(ImageUpload uploadResp) {
                // The reply is a bare ImageUpload, not wrapped in BaseResponse, so the view reads
                // it directly.
                getView().onImageUploaded(uploadResp);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
