/*
 * Callback contract for a view fed three separate lists (dance music, boxes and ListenMusic
 * entries), with one shared failure callback.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.MvpView;

public interface BoxMusicView2 extends MvpView {

    /**
     * Dance music comes wrapped in BaseDataPageResp, unlike the two BasePageResp lists below.
     */
    void onDanceMusicLoaded(BaseResponse<BaseDataPageResp<MusicBean>> pageBaseResponse);

    void onBoxLoaded(BaseResponse<BasePageResp<Box>> pageBaseResponse);

    void onListenMusicLoaded(BaseResponse<BasePageResp<ListenMusic>> basePageRespBaseResponse);

    void refreshFailed(String errorMsg);
}
