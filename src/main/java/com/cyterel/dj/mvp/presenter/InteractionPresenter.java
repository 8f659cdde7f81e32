/*
 * Handles an information item's comments and likes through one InformationModel: viewing the item,
 * listing and submitting comments, liking and unliking the item or a comment, and asking whether
 * the item is liked. Each method reads getView().bindToLife() before sending, so a view must be
 * attached. Every failure goes to refreshFailed with the exception's message, and no onComplete
 * does anything. Action replies come as a bare BaseResp, while list and detail replies are wrapped
 * in BaseResponse. likeComment and cancelCommentLike share showLikeResult, so the view has to
 * track which action it sent.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.InformationModel;
import app.callback.RequestCallback;
import app.mvp.InfoCommentView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class InteractionPresenter extends BasePresenter<InfoCommentView> {
    private InformationModel model;
    private Context context;

    public InteractionPresenter(Context context) {
        this.context = context;
        // The model is created here and shared by all eight requests.
        model = new InformationModel<>();
    }

    /**
     * Sent through model.cancelInformationLike; the reply reaches refreshCancelLikeSuccess as a bare BaseResp.
     */
    public void cancelLike(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.cancelInformationLike(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp response) {
                // The unlike reply gets its own callback, separate from the showInfoLikeResult
                // that likeInformation uses.
                getView().refreshCancelLikeSuccess(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes a numeric key instead of a params map and goes through cancelCommentLike. The result lands in
     * showLikeResult, the same callback likeComment uses, so the view cannot tell the two
     * apart.
     */
    public void cancelCommentLike(int key, boolean showDialog, boolean cancelable) {
        model.cancelCommentLike(context, key, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp response) {
                // Same callback as likeComment, so the view gets identical replies for a like and
                // an unlike.
                getView().showLikeResult(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sent through model.likeComment; the result shares showLikeResult with cancelCommentLike.
     */
    public void likeComment(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.likeComment(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp response) {
                getView().showLikeResult(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadComments(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Comments arrive paged, as BasePageResp inside BaseResponse; paging is driven by the
        // params the caller passes.
        model.listComments(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Comment>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Comment>> response) {
                // The wrapper is handed over unchecked, so the view must check the response for
                // success.
                getView().showComments(response);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadInformation(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Fetches the information item itself; the reply is a BaseResponse wrapping one
        // Information.
        model.viewInformation(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Information>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<Information> result) {
                // Passed through as received, with no success check here.
                getView().showInformation(result);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sent through model.likeInformation; the reply goes to showInfoLikeResult.
     */
    public void likeInformation(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.likeInformation(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showInfoLikeResult(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The key is a String here, unlike the int key of cancelCommentLike. The reply is an IsLike
     * passed straight to showIsLike.
     */
    public void checkLiked(String key, boolean showDialog, boolean cancelable) {
        // Unlike the other requests, the reply type is IsLike itself rather than a BaseResp or
        // BaseResponse wrapper.
        model.isInformationLiked(context, key, showDialog, cancelable, getView().bindToLife(), new RequestCallback<IsLike>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(IsLike result) {
                // The view gets the IsLike exactly as the model produced it.
                getView().showIsLike(result);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sent through model.submitComment; the reply goes to showSubmitCommentResult.
     */
    public void submitComment(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // A successful submission does not reload the list here; the view has to call loadComments
        // again if it wants the new comment shown.
        model.submitComment(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResp result) {
                getView().showSubmitCommentResult(result);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
