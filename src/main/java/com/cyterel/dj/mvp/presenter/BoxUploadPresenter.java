/*
 * Each request method forwards the stored context, its params and flags, and the view's
 * bindToLife() to one repository call, then routes the single result to a matching view method.
 * Two methods list boxes through different repository calls but report through the same showBoxes.
 * loadBoxPageData reads the user-defined list without a loader. loadBoxPageWithLoading reads the
 * general box list behind a loader that is hidden on error and on completion. uploadBox is the
 * only method that sends multipart data instead of a HashMap.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.ExtendedMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxUploadView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Drives a BoxUploadView from ExtendedMapPresenter to add, upload, list, update and delete boxes.
 * Every failure goes to refreshFailed with the exception's msg.
 */
public class BoxUploadPresenter extends BasePresenter<BoxUploadView> {

    /**
     * Created once in the constructor and shared by all six request methods.
     */
    private ExtendedMapPresenter repository;
    private Context context;

    // The context argument is kept and passed to every request.
    public BoxUploadPresenter(Context context) {
        this.context = context;
        repository = new ExtendedMapPresenter();
    }

    public void addBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // showDialog and cancelable are passed straight to the repository. This method shows
        // no loader itself.
        repository.addBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().refreshAddBoxSuccess(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Nothing to clear on completion, since addBox shows no loader.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Text fields go as a map of RequestBody values keyed by string, and the box image goes as a
     * separate multipart part. The result is a BoxUpload rather than a Box and goes to
     * showBoxUpload.
     */
    public void uploadBox(Map<String, RequestBody> params, MultipartBody.Part boxImgFile, boolean showDialog, boolean cancelable) {
        repository.uploadBox(context, params, boxImgFile, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BoxUpload>>() {
            @Override
            public void onNext(BaseResponse<BoxUpload> t) {
                getView().showBoxUpload(t);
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
     * Reads getUserDefineBoxList without showing or hiding any loader. The page goes to showBoxes,
     * the same view method loadBoxPageWithLoading uses for its general list.
     */
    public void loadBoxPageData(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getUserDefineBoxList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> t) {
                getView().showBoxes(t);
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

    public void loadBoxPageWithLoading(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The loader is shown unconditionally, with cancelable passed to the view. showDialog
        // only reaches the repository.
        getView().showLoading(cancelable);
        repository.getBoxList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> t) {
                getView().showBoxes(t);
            }

            // refreshFailed runs before hideLoading, so the message is delivered while the loader
            // is still up.
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            // The loader is cleared here on a normal end, matching the clear in onError on
            // failure.
            @Override
            public void onComplete() {
                getView().hideLoading();
            }
        });
    }

    public void deleteBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // A deleted box is reported through showBoxDeleteResult instead of showBoxUpdateResult.
        repository.deleteBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().showBoxDeleteResult(t);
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

    public void updateBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // An edited box is reported through showBoxUpdateResult.
        repository.updateBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().showBoxUpdateResult(t);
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
