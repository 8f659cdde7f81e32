/*
 * Sends comment, like and music-detail requests for a CommentMusicView through a single
 * IdMapPresenter model that the constructor creates along with the stored Context. Every method
 * passes the context, the caller's showDialog and cancelable flags and the view's bindToLife()
 * value to one model call, then forwards onNext results to a view method without checking success.
 * Comment-like changes share showLikeResult, a track unlike goes to showResult, and every
 * onComplete is empty, so nothing here shows or hides a loading indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.IdMapPresenter;
import app.callback.RequestCallback;
import app.mvp.CommentMusicView;

import java.util.HashMap;

/**
 * Presenter for likes, comments and music detail. Each method makes one IdMapPresenter
 * request, and every ApiException ends in refreshFailed with its message.
 */
public class InteractionPresenter2 extends BasePresenter<CommentMusicView> {
    /**
     * Created once per presenter, so all seven methods share the same model instance.
     */
    private IdMapPresenter requestModel;
    private Context context;

    public InteractionPresenter2(Context context) {
        this.context = context;
        requestModel = new IdMapPresenter<>();
    }

    /**
     * Cancels a comment like by numeric id instead of a query map. The result goes to the same showLikeResult as
     * likeComment, so the view cannot tell from the callback which form was used.
     */
    public void cancelCommentLike(int id, boolean showDialog, boolean cancelable) {
        // getView() is read when the request starts and again in each callback when a result
        // arrives.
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
     * Map-based counterpart of cancelCommentLike, liking the comment. It reports through the same callback.
     */
    public void likeComment(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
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
     * Requests a page of comments with the caller's query map; showComments receives the
     * BaseResponse around BasePageResp unchecked.
     */
    public void loadComments(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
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
     * Asks the model's isZan call for the like state and passes the BaseResponse<IsLike> to
     * refreshIsLikeSuccess with no success check made here.
     */
    public void loadIsLike(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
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
     * This uses findMusicById while loadIsLike uses isZan. Match each presenter method to its
     * model call, not to the order of the methods in this class.
     */
    public void loadMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.findMusicById(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<MusicBean>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<MusicBean> response) {
                // showMusic gets the BaseResponse<MusicBean> as delivered, so the view checks
                // success and reads the track from it.
                getView().showMusic(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Removes a like through cancelZan. Unlike the comment-like methods it reports to showResult,
     * not showLikeResult, so the view can tell this result apart by the callback it arrives on.
     */
    public void cancelLike(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.cancelZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showResult(resp);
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
        // The comment's content and target come from the map as the caller built it; nothing is
        // added or validated here.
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
