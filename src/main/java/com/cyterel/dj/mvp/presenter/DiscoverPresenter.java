/*
 * Loads paged discovery content from a VideoAlbumRepository and hands each page to a
 * VideoAlbumView: albums by class, recommended albums, information, music and videos. All five
 * methods share one shape, passing the stored context, the caller's params and dialog flags, the
 * view's bindToLife() value and a RequestCallback typed to the expected page. In each callback,
 * onNext passes the whole BaseResponse to a view method and onError passes e.msg to refreshFailed.
 * onComplete is empty everywhere, so no loading state is cleared here, and no response is checked
 * for success before it reaches the view.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import repository.VideoAlbumRepository;
import app.callback.RequestCallback;
import app.mvp.VideoAlbumView;

import java.util.HashMap;

public class DiscoverPresenter extends BasePresenter<VideoAlbumView> {

    /**
     * Context from the constructor; every request here passes it rather than getContext().
     */
    private Context context;

    /**
     * Raw VideoAlbumRepository created once per presenter and used by all five requests.
     */
    private VideoAlbumRepository repository;

    public DiscoverPresenter(Context context) {
        this.context = context;

        this.repository = new VideoAlbumRepository<>();
    }

    /**
     * Albums for a class go to showAlbums; the params map alone carries the query, since nothing
     * here adds to it.
     */
    public void loadAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> albumInfoBasePageBaseResp) {
                getView().showAlbums(albumInfoBasePageBaseResp);
            }

            @Override
            public void onError(ApiException e) {
                // All errors in this class surface through refreshFailed as the exception's msg
                // field, the view's one failure path.
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadInformationPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Information pages go through repository.listInformation and report to refreshInfoListSuccess.
        repository.listInformation(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Information>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Information>> basePageBaseResponse) {
                getView().refreshInfoListSuccess(basePageBaseResponse);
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
     * This uses the same repository.findAlbumsByClassId call and result type as loadAlbums; only the receiving
     * view method differs, so the params alone must tell the two queries apart.
     */
    public void loadRecommendAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> albumInfoBasePageBaseResp) {
                getView().showRecommendAlbums(albumInfoBasePageBaseResp);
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
     * Music and video pages go through repository.findConditionMusicList and repository.findConditionVideoList; the callback type,
     * not the method name, says what comes back.
     */
    public void loadMusicPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.findConditionMusicList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> basePageBaseResponse) {
                // The full page wrapper, not just the list, goes to showMusicList.
                getView().showMusicList(basePageBaseResponse);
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
     * Video pages reach the view through showVideos; a view must be attached, because getView() is
     * called before the request is made.
     */
    public void loadVideoPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.findConditionVideoList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Video>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Video>> basePageBaseResponse) {
                getView().showVideos(basePageBaseResponse);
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
