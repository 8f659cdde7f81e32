/*
 * Callback contract for a video list screen fed by classifications, paged videos and like results.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.MvpView;

/**
 * 视频
 *
 */

public interface VideoListView extends MvpView {

    void onClassifyLoaded(ClassifyResp classifyResp);

    void onVideoPageLoaded(BaseResponse<BasePageResp<Video>> dataPageBaseResponse);

    /**
     * Takes a plain BaseResp rather than a Video, unlike the page callback above.
     */
    void onVideoLiked(BaseResp baseDataResp);

    /**
     * Shared by classify, page and like calls.
     */
    void refreshFailed(String errorMsg);
}
