/*
 * Serves VideoListView with three UserLibraryRequests calls: a category lookup, liking a video and
 * a paged video list. Each call forwards the caller's map and flags with the view's bindToLife()
 * result, and reports success to its own view method and failure to refreshFailed. Only loadVideos
 * drives an indicator, and it uses showAudioLoading and hideAudioLoading rather than the
 * showLoading and hideLoading pair used in the other presenters.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.UserLibraryRequests;
import app.callback.RequestCallback;
import app.mvp.VideoListView;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class RecommendVideoPresenter extends BasePresenter<VideoListView> {

    private Context context;
    private UserLibraryRequests model;

    public RecommendVideoPresenter(Context context) {
        this.context = context;
        model = new UserLibraryRequests<>();
    }

    public void loadClassify(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // findClassByParentId returns a bare ClassifyResp that goes straight to onClassifyLoaded.
        // onNext is declared before onError here, which does not change when either one runs.
        model.findClassByParentId(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onNext(ClassifyResp source) {
                getView().onClassifyLoaded(source);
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
     * The result goes to onVideoLiked; nothing is cleared on completion.
     */
    public void likeVideo(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // giveZan carries the like request, and the map is forwarded as given.
        model.giveZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp source) {
                getView().onVideoLiked(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadVideos(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The audio loading indicator is shown only when showDialog is set.
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        model.findVideoIdByList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Video>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                // The indicator is hidden after the error is reported, so a failed page load does
                // not leave it showing. When showDialog was false, this hide, and the one in
                // onComplete, still run without a matching show.
                getView().hideAudioLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Video>> source) {
                // The page stays in its BaseResponse wrapper; the view decides what to do with it.
                getView().onVideoPageLoaded(source);
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }

}
