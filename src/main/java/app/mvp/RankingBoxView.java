/*
 * Callback contract for a ranking screen that loads pages of ranked music and of boxes, and that
 * learns when a box has been added.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.rankinglist.RankingMusic;
import com.cyterel.dj.mvp.MvpView;

/**
 * 排行榜收藏
 *
 */

public interface RankingBoxView extends MvpView {

    void onRankingMusicLoaded(BaseResponse<BasePageResp<RankingMusic>> pageBaseResponse);

    void onRankingBoxLoaded(BaseResponse<BasePageResp<Box>> pageBaseResponse);

    /**
     * Gets the added Box itself inside BaseResponse, not just a status.
     */
    void refreshAddBoxSuccess(BaseResponse<Box> boxBaseResponse);

    void refreshFailed(String errorMsg);
}
