/*
 * Callback contract delivering one page of MusicBean entries in BasePageResp to a view, or an
 * error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

/**
 * 音乐
 *
 */

public interface RankingMusicView extends MvpView {

    void onMusicLoaded(BaseResponse<BasePageResp<MusicBean>> pageBaseResponse);

    void refreshFailed(String errorMsg);
}
