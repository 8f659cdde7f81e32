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

    void onUserFollowed(BaseResp baseResp);

    void onUserUnfollowed(BaseResp baseResp);

    /**
     * Shared by info load, follow and unfollow; the failing call is not identified.
     */
    void refreshFailed(String errorMsg);
}
