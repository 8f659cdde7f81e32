/*
 * Shows a MusicBean wrapped in BaseResponse alongside paged Comment data; like state comes as
 * BaseResponse<IsLike>, and likes and submitted comments report plain BaseResp results, with
 * failures as a message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.mvp.MvpView;

public interface CommentMusicView extends MvpView {
    /**
     * A generic plain result, distinct from the like and comment results.
     */
    void showResult(BaseResp baseResp);

    void showMusic(BaseResponse<MusicBean> musicByCommentId);

    void showLikeResult(BaseResp baseResp);

    void showComments(BaseResponse<BasePageResp<Comment>> commentByPage);

    void showSubmitCommentResult(BaseResp baseResp);

    void refreshFailed(String msg);

    void refreshIsLikeSuccess(BaseResponse<IsLike> like);

}
