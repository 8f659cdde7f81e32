package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.UserInfo;
import com.cyterel.dj.mvp.MvpView;

/**
 * 用户个人信息
 *
 */

public interface UserInfoView extends MvpView {

    void onUserInfoLoaded(BaseResponse<UserInfo> userInfoBaseResponse);

    void onInfoUpdated(BaseResp baseResp);

    void onPasswordChanged(BaseResp baseResp);

    /**
     * Shared by info load, info update and password change; the failing call is not identified.
     */
    void refreshFailed(String errorMsg);
}
