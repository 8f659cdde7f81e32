/*
 * Callback contract for a screen that loads music pages, classifications and box pages, and that
 * learns when a box has been added.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

/**
 * 分类/歌单
 *
 */

public interface DanceBoxView extends MvpView {

    void onMusicListLoaded(BaseResponse<BasePageResp<MusicBean>> pageBaseResponse);

    void onClassifyLoaded(ClassifyResp classifyResp);

    void onBoxListLoaded(BaseResponse<BasePageResp<Box>> pageBaseResponse);

    /**
     * Receives the added Box inside BaseResponse; adding has no failure callback of its own, so
     * refreshFailed is its only error path.
     */
    void refreshAddBoxSuccess(BaseResponse<Box> boxBaseResponse);

    void refreshFailed(String errorMsg);
}
