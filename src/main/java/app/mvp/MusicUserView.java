/*
 * Receives a single MusicBean in a BaseResponse and a bare UserResp, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.MvpView;

public interface MusicUserView extends MvpView {
    void showMusic(BaseResponse<MusicBean> music);

    void refreshFailed(String msg);

    void refreshUserInfoSuccess(UserResp user);
}
