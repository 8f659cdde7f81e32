package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * The SMS code, its check and the save each report only a plain result.
 */
public interface ActionResultView extends MvpView {
    void showSmsCodeResult(BaseResp baseResp);

    void showSmsCodeCheckResult(BaseResp baseResp);

    void showSaveResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
