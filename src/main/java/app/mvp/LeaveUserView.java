/*
 * Callback contract delivering a page of LeaveUser records; unlike the other views here, it
 * declares no refreshFailed method.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.LeaveUser;
import com.cyterel.dj.mvp.MvpView;

/**
 * 用户信息
 *
 */

public interface LeaveUserView extends MvpView {
    void onLeaveUsersLoaded(BaseResponse<BasePageResp<LeaveUser>> basePageRespBaseResponse);
}
