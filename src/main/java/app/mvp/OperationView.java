/*
 * Reports one plain BaseResp result, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

public interface OperationView extends MvpView {
    void showResult(BaseResp baseResp);

    void refreshFailed(String msg);
}
