/*
 * Fetches classification data and uploads a multipart file through one UpClassifyModel created in
 * the constructor, handing each result to an UpClassifyView. Both requests pass the stored
 * Context, the caller's showDialog and cancelable flags and the view's bindToLife() value to the
 * model. An ApiException from either request goes to the same refreshFailed with its message, and
 * onComplete does nothing.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.UpResp;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import api.UpClassifyModel;
import app.callback.RequestCallback;
import app.mvp.UpClassifyView;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class ClassifyUploadPresenter extends BasePresenter<UpClassifyView> {
    private UpClassifyModel requestModel;
    private Context context;

    public ClassifyUploadPresenter(Context context) {
        this.context = context;
        requestModel = new UpClassifyModel<>();
    }

    public void loadClassify(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // onNext forwards the whole ClassifyResp to showClassify with no check made here, so the
        // view decides whether the content is usable.
        requestModel.findClassByParentId(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(ClassifyResp resp) {
                getView().showClassify(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void uploadFile(Map<String, RequestBody> images, MultipartBody.Part file, boolean showDialog, boolean cancelable) {
        // images maps part names to RequestBody values and file is the single file part; both go
        // to the model unchanged, and showUpResult receives the UpResp as delivered.
        requestModel.upload(context, images, file, showDialog, cancelable, getView().bindToLife(), new RequestCallback<UpResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(UpResp resp) {
                getView().showUpResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
