/*
 * Combines media removal with box-list updates: showMediaMusic takes paged MediaMusic, removal and
 * add results both arrive as BaseResponse<Box>, and refreshBoxListSuccess receives a paged Box
 * response.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.mvp.MvpView;

public interface BoxMusicView extends MvpView {

    void showMediaRemoveResult(BaseResponse<Box> baseResp);

    void showMediaMusic(BaseResponse<BasePageResp<MediaMusic>> basePageResp);

    void refreshAddBoxSuccess(BaseResponse<Box> baseResp);

    void refreshBoxListSuccess(BaseResponse<BasePageResp<Box>> baseResp);

    void refreshFailed(String msg);
}
