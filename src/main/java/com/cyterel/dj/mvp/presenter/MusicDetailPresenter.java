/*
 * Issues the detail screen's requests and forwards each reply to a VideoDetailView. Every public
 * method follows one pattern. It passes params, showDialog, cancelable and the view's bindToLife()
 * result to a PlaylistRequests call, sends onNext to a matching view callback and sends onError's
 * message to refreshFailed. No state is kept between calls beyond the context and the request
 * object, so calls can come in any order. The view must be attached before each call, because
 * getView() is read while the request is built.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.PlaylistRequests;
import app.callback.RequestCallback;
import app.mvp.VideoDetailView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.music.PlayUrl;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Presenter for the detail screen: liking, adding to a box, comments, like state, play URL
 * and video detail. Every request goes through the single PlaylistRequests created in the
 * constructor. Responses are passed to the view without any success check, so the view has to
 * inspect them itself.
 */
public class MusicDetailPresenter extends BasePresenter<VideoDetailView> {
    /**
     * Passed to every request call and not used otherwise.
     */
    private Context context;

    private PlaylistRequests detailRequest;

    public MusicDetailPresenter(Context context) {
        this.context=context;
        detailRequest = new PlaylistRequests<>();
    }

    /**
     * Removes a like via cancelZan. Its reply arrives on the same view callback as a new like, so
     * the view has to remember which of the two it last requested.
     */
    public void cancelLikeVideo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.cancelZan(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Completion is ignored in every method of this class, and the view hears only onNext
            // and onError.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp baseResp) {
                getView().onVideoLikeChanged(baseResp);
            }
        });
    }

    /**
     * Fetches one video via findVideoId. The whole BaseResponse reaches onVideoLoaded, not just
     * its data.
     */
    public void loadVideoDetail(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.findVideoId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Video>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<Video> videoBaseResponse) {
                getView().onVideoLoaded(videoBaseResponse);
            }
        });
    }

    /**
     * The Box-typed reply is passed to onVideoAddedToBox as it arrives.
     */
    public void addVideoToBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.addVideoToBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<Box> boxBaseResponse) {
                getView().onVideoAddedToBox(boxBaseResponse);
            }
        });
    }

    public void likeVideo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The like result is delivered through onVideoLikeChanged, the same callback cancelLikeVideo
        // uses.
        detailRequest.giveZan(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp response) {
                getView().onVideoLikeChanged(response);
            }
        });
    }

    /**
     * Likes a comment, not the video. Its result goes to onCommentLiked, which is separate from
     * onVideoLikeChanged.
     */
    public void likeComment(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.likeComment(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp response) {
                getView().onCommentLiked(response);
            }
        });
    }

    /**
     * Comment pages arrive as a BasePageResp inside a BaseResponse. Any paging keys come from the
     * caller's params.
     */
    public void loadComments(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.listComments(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Comment>>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Comment>> basePageRespBaseResponse) {
                getView().onCommentsLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * Reads the like state through isZan and passes the IsLike response to onLikeStatusLoaded. It
     * changes no state.
     */
    public void loadLikeState(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.isZan(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<IsLike>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<IsLike> response) {
                getView().onLikeStatusLoaded(response);
            }
        });
    }

    /**
     * On failure only a message reaches the view, and nothing here retries the play URL request.
     */
    public void loadPlayUrl(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.getPlayUrl(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<PlayUrl>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<PlayUrl> playUrlBaseResponse) {
                getView().onPlayUrlLoaded(playUrlBaseResponse);
            }
        });
    }

    /**
     * This method does not call loadComments afterwards, so refreshing the comment list is left to
     * the view.
     */
    public void submitComment(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        detailRequest.submitComment(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResp response) {
                getView().onCommentSubmitted(response);
            }
        });
    }

}
