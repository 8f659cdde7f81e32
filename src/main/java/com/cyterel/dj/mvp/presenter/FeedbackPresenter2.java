package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.RequestGroupL;
import app.callback.RequestCallback;
import app.mvp.PhotoUploadView;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for PhotoUploadView, sending a feedback request and a multipart photo upload over one
 * model.
 */
public class FeedbackPresenter2 extends BasePresenter<PhotoUploadView> {

    private Context context;
    private RequestGroupL model;

    public FeedbackPresenter2(Context context) {
        this.context = context;
        model = new RequestGroupL<>();
    }

    public void addFeedback(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The result goes to onFeedbackAdded; completion is ignored.
        model.addFeedback(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onFeedbackAdded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Form fields travel as RequestBody values keyed by name and the file as a separate
     * MultipartBody.Part, so this takes a Map rather than the HashMap used by addFeedback.
     */
    public void uploadPhoto(Map<String, RequestBody> map, MultipartBody.Part part, boolean showDialog, boolean cancelable) {
        model.upload(context, map, part, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ImageUpload>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(ImageUpload source) {
                getView().onPhotoUploaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
