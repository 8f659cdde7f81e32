package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * Delete, update and save each report only a plain result.
 */
public interface ActionResultView extends MvpView {
    void showDeleteResult(BaseResp baseResp);

    void showUpdateResult(BaseResp baseResp);

    void showSaveResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
