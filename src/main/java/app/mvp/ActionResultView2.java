package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

public interface ActionResultView2 extends MvpView {
    void onSmsCodeChecked(BaseResp baseResp);
    void onSmsCodeSent(BaseResp baseResp);

    /**
     * Shared by sending and checking the code; the message does not say which action failed.
     */
    void refreshFailed(String errorMsg);
}
