package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.comment.Comment;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.music.PlayUrl;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.MvpView;

/**
 * 视频详情
 *
 */
public interface VideoDetailView extends MvpView {

    void onVideoAddedToBox(BaseResponse<Box> boxBaseResponse);

    void onVideoLoaded(BaseResponse<Video> videoBaseResponse);

    /**
     * The play URL comes in its own response, separate from the video itself.
     */
    void onPlayUrlLoaded(BaseResponse<PlayUrl> playUrlBaseResponse);

    void onLikeStatusLoaded(BaseResponse<IsLike> isLikeBaseResponse);

    void onCommentSubmitted(BaseResp baseResp);

    void onCommentsLoaded(BaseResponse<BasePageResp<Comment>> commentPageResponse);

    void onVideoLikeChanged(BaseResp baseResp);

    void onCommentLiked(BaseResp baseResp);

    /**
     * One failure callback covers all eight requests, from adding to a box to liking a comment; the
     * message alone must explain the failure.
     */
    void refreshFailed(String errorMsg);
}
