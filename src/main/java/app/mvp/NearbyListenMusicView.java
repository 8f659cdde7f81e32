/*
 * Takes paged ListenMusic under the same nested type as ListenMusicView, through
 * showNearbyListenMusic, or a failure message.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.MvpView;

public interface NearbyListenMusicView extends MvpView {
    void showNearbyListenMusic(BaseResponse<BasePageResp<ListenMusic>> basePageResp);

    void refreshFailed(String msg);
}
