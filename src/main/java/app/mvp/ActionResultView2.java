package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

public interface ActionResultView2 extends MvpView {
    void onCollectChanged(BaseResp baseResp);
    void onFollowChanged(BaseResp baseResp);

    /**
     * Shared by collect and follow; the message does not say which action failed.
     */
    void refreshFailed(String errorMsg);
}
