/*
 * Callback contract delivering one page of MusicBean entries, wrapped in BaseDataPageResp, or an
 * error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

/**
 * 音乐
 *
 */

public interface MusicPageView extends MvpView {

    void onMusicPageLoaded(BaseResponse<BaseDataPageResp<MusicBean>> pageBaseResponse);

    void refreshFailed(String errorMsg);
}
