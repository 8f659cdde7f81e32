/*
 * Connects a BoxMusicView to an ExtendedMapPresenter repository for four box requests: adding
 * music to a box, listing a box's media music, listing boxes and removing media from a box. Each
 * method forwards the stored context, its params and flags, and the view's bindToLife() to one
 * repository call. The result goes to a matching view method, and failures go to refreshFailed
 * with the exception's msg. None of these methods shows or hides a loader, so showDialog and
 * cancelable reach only the repository.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.ExtendedMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxMusicView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class MediaPresenter extends BasePresenter<BoxMusicView> {

    /**
     * Created once in the constructor. The same repository type backs BoxMediaPresenter and
     * BoxUploadPresenter.
     */
    private ExtendedMapPresenter repository;
    private Context context;

    public MediaPresenter(Context context) {
        this.context = context;
        repository = new ExtendedMapPresenter();
    }

    /**
     * The result is a Box wrapped in BaseResponse and goes to refreshAddBoxSuccess.
     * BoxPresenter4.addMusicToBox uses the same view callback name, though that presenter calls
     * BannerRequests.
     */
    public void addMusicToBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.addMusicToBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().refreshAddBoxSuccess(t);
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

    public void loadMediaMusic(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getBoxMediaMusicList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MediaMusic>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<MediaMusic>> t) {
                getView().showMediaMusic(t);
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
     * Uses the repository's getBoxList, the call BoxUploadPresenter.loadBoxPageWithLoading makes,
     * but reports through refreshBoxListSuccess without a loader.
     */
    public void loadBoxPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.getBoxList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> t) {
                getView().refreshBoxListSuccess(t);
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

    public void removeMediaFromBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // removeMediaFromBox is the same repository call that BoxMediaPresenter.removeMediaFromBox makes, and here
        // too the result goes to showMediaRemoveResult.
        repository.removeMediaFromBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().showMediaRemoveResult(t);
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
