package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * Phone binding, the SMS code and sign each return a plain result.
 */
public interface SimpleResultView extends MvpView {
    void showBindPhoneResult(BaseResp baseResp);

    void showSmsCodeResult(BaseResp baseResp);

    void refreshFailed(String msg);

    void showSignResult(BaseResp baseResp);
}
