/*
 * Handles a paged comment list plus like and comment actions: liking music, liking, submitting a
 * comment and cancelling a like each report a plain BaseResp, while like state arrives as IsLike
 * inside BaseResponse.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.MvpView;

public interface CommentLikeView extends MvpView {
    void showComments(BaseResponse<BasePageResp<Comment>> commentByPage);

    void showLikeMusicResult(BaseResp baseResp);

    void showLikeResult(BaseResp baseResp);

    void showSubmitCommentResult(BaseResp baseResp);

    void refreshCancelLikeSuccess(BaseResp baseResp);

    void refreshFailed(String msg);

    void refreshIsLikeSuccess(BaseResponse<IsLike> like);
}
