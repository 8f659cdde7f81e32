/*
 * Backs a view of one Information item with likes and comments. Like state comes as a bare IsLike,
 * not wrapped as in CommentLikeView; liking the item, liking, submitting a comment and cancelling
 * a like each return a plain BaseResp.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.MvpView;

public interface InfoCommentView extends MvpView {
    void showInformation(BaseResponse<Information> baseResp);

    void showIsLike(IsLike isLike);

    void showInfoLikeResult(BaseResp baseResp);

    void showLikeResult(BaseResp baseResp);

    void showComments(BaseResponse<BasePageResp<Comment>> baseResp);

    void showSubmitCommentResult(BaseResp baseResp);

    void refreshCancelLikeSuccess(BaseResp baseResp);

    void refreshFailed(String msg);
}
