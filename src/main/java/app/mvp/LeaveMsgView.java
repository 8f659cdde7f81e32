/*
 * Receives LeaveMsg entries one page at a time, the plain BaseResp from showLeaveMsgResult, or a
 * failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.LeaveMsg;
import com.cyterel.dj.mvp.MvpView;

public interface LeaveMsgView extends MvpView {
    void showLeaveMsgResult(BaseResp baseResp);

    void showLeaveMsgs(BaseResponse<BasePageResp<LeaveMsg>> basePageResp);

    void refreshFailed(String msg);
}
