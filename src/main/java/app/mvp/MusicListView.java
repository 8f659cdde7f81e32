/*
 * Receives one page of MusicBean, nested as BaseResponse around BasePageResp, or a failure message
 * string through refreshFailed.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

public interface MusicListView extends MvpView {
    void showMusicPage(BaseResponse<BasePageResp<MusicBean>> basePageResp);

    void refreshFailed(String msg);
}
