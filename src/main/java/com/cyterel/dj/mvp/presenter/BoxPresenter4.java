/*
 * Connects a ClassifyBoxView to a BannerRequests repository for four requests: adding music to a
 * box, loading classifications by parent id, loading a page of boxes and loading a page of music.
 * Each method hands the stored context, its params and flags, and the view's bindToLife() to one
 * repository call, then forwards the result to one view method. Every failure goes to
 * refreshFailed with the exception's msg. Only loadMusicList shows the audio loader, and it hides
 * it on both error and completion.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.BannerRequests;
import app.callback.RequestCallback;
import app.mvp.ClassifyBoxView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class BoxPresenter4 extends BasePresenter<ClassifyBoxView> {

    /**
     * Created once in the constructor and shared by all four request methods.
     */
    private BannerRequests repository;
    private Context context;

    public BoxPresenter4(Context context) {
        this.context = context;
        repository = new BannerRequests();
    }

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

    /**
     * Unlike the other loads, the result is a ClassifyResp passed as is rather than wrapped in a
     * BaseResponse.
     */
    public void loadClassify(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.findClassByParentId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onNext(ClassifyResp t) {
                getView().showClassify(t);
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

    public void loadBoxList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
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

    /**
     * isFirst is used twice: it is the view's cancel flag for the audio loader, and it fills the
     * repository's showDialog slot. isShowDialog only decides whether the loader appears here and
     * is not passed to the repository. For example, isShowDialog true with isFirst false shows a
     * non-cancelable loader and sends false as the repository's dialog flag.
     */
    public void loadMusicList(HashMap<String, Object> params, boolean isShowDialog, boolean isFirst, boolean refresh) {
        if (isShowDialog) {
            getView().showAudioLoading(isFirst);
        }
        // refresh fills the argument slot that the other loaders fill with cancelable.
        repository.findMusicListById(context, params, isFirst, refresh, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> t) {
                getView().showMusicPage(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }
}
