/*
 * Drives comment and music-like interactions for a CommentLikeView through one SongRequests model
 * made in the constructor. Each of the seven methods passes the stored Context, the caller's
 * showDialog and cancelable flags and the view's bindToLife() value to a single model call. Each
 * sends any ApiException message to refreshFailed and forwards the result to a view method
 * unchecked. Comment likes and unlikes share showLikeResult, while liking and unliking music
 * report through separate callbacks; onComplete is empty throughout and no loading indicator is
 * handled here.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.SongRequests;
import app.callback.RequestCallback;
import app.mvp.CommentLikeView;

import java.util.HashMap;

public class LikeCommentPresenter extends BasePresenter<CommentLikeView> {
    /**
     * Shared by all seven methods; both this model and context are set once in the constructor and
     * never reassigned.
     */
    private SongRequests requestModel;
    private Context context;

    public LikeCommentPresenter(Context context) {
        this.context = context;
        requestModel = new SongRequests<>();
    }

    /**
     * Likes a comment. showLikeResult gets the result whatever status the server reports. Only an
     * ApiException goes to refreshFailed.
     */
    public void likeComment(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The map is passed on exactly as the caller built it; this class adds no keys.
        requestModel.likeComment(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showLikeResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels a comment like. Takes a comment id, not a map. Liking a comment and this both report through
     * showLikeResult, so the callback alone does not tell them apart.
     */
    public void cancelCommentLike(int id, boolean showDialog, boolean cancelable) {
        // The int id goes to the model unchanged with no range check, so a zero or negative id is
        // still sent.
        requestModel.cancelCommentLike(context, id, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showLikeResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Likes a track through giveZan. The result goes to showLikeMusicResult, whereas
     * cancelLikeMusic reports to refreshCancelLikeSuccess, so the two music outcomes arrive on
     * different view methods.
     */
    public void likeMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.giveZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showLikeMusicResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads one page of comments from the caller's query map; showComments gets the BaseResponse
     * wrapping BasePageResp<Comment> without a success check here.
     */
    public void loadCommentPage(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.listComments(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Comment>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Comment>> response) {
                getView().showComments(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks isZan for the current like state and hands the BaseResponse<IsLike> to
     * refreshIsLikeSuccess unchecked, so the view reads both the state and the success flag from
     * the response itself.
     */
    public void loadIsLikeStatus(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.isZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<IsLike>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<IsLike> response) {
                getView().refreshIsLikeSuccess(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancelling a music like is reported through refreshCancelLikeSuccess.
     */
    public void cancelLikeMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.cancelZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                // This is not showLikeMusicResult, so the view must implement both callbacks to
                // follow a like and then an unlike of the same track.
                getView().refreshCancelLikeSuccess(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A submitted comment is reported through showSubmitCommentResult.
     */
    public void submitComment(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The map carries whatever the caller put in it. The view learns the outcome only from
        // showSubmitCommentResult or, on an ApiException, from refreshFailed.
        requestModel.submitComment(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showSubmitCommentResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
