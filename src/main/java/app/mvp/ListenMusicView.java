/*
 * Takes one page of ListenMusic as BaseResponse around BasePageResp, the same payload type
 * NearbyListenMusicView receives.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.MvpView;

public interface ListenMusicView extends MvpView {
    void showListenMusic(BaseResponse<BasePageResp<ListenMusic>> basePageResp);

    void refreshFailed(String msg);
}
