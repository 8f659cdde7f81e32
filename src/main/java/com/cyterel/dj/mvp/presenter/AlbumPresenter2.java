/*
 * Turns four DanceBoxRequests calls into DanceBoxView updates. Each public method passes its
 * parameter map and its showDialog and cancelable flags straight to the model, together with the
 * view's bindToLife() result and an anonymous RequestCallback. In that callback, onError reports
 * e.msg through refreshFailed and onNext passes the whole response to a view method for that call.
 * The context and model fields are set once in the constructor and shared by every request. Only
 * loadMusicList drives a loading indicator from the presenter.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.DanceBoxRequests;
import app.callback.RequestCallback;
import app.mvp.DanceBoxView;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for DanceBoxView covering the addMusicToBox call, the box and classify lists, and the paged
 * music list.
 */
public class AlbumPresenter2 extends BasePresenter<DanceBoxView> {

    /**
     * Kept for the presenter's lifetime and passed as the first argument of every model call.
     */
    private Context context;
    private DanceBoxRequests model;

    public AlbumPresenter2(Context context) {
        this.context = context;
        // One model instance, created here, serves all four requests.
        model = new DanceBoxRequests<>();
    }

    public void addMusicToBox(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // Calls addMusicToBox and reports a single Box, not a page, to refreshAddBoxSuccess.
        model.addMusicToBox(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<Box> source) {
                getView().refreshAddBoxSuccess(source);
            }

            // Left empty because this method showed no indicator that would need clearing.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike addMusicToBox, the result is a page of Box items, and it goes to onBoxListLoaded
     * still wrapped.
     */
    public void loadBoxList(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.loadBoxList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> source) {
                getView().onBoxListLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * ClassifyResp arrives bare, not inside a BaseResponse, and goes straight to onClassifyLoaded;
     * no indicator is involved.
     */
    public void loadClassify(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.loadClassify(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(ClassifyResp source) {
                getView().onClassifyLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadMusicList(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The view receives the cancelable flag before the request starts, on first loads and
        // load-more alike.
        getView().showLoading(cancelable);
        model.loadMusicList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                // The error is reported first and the indicator hidden after, so the view can show
                // the failure while loading is still up.
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> source) {
                // onNext only delivers the page; the indicator is not touched here.
                getView().onMusicListLoaded(source);
            }

            @Override
            public void onComplete() {
                // hideLoading sits here and in onError, not in onNext, so the indicator is cleared
                // whichever way the request ends.
                getView().hideLoading();
            }
        });
    }
}
