/*
 * Receives Attention items as a BaseDataListResp, the plain BaseResp from showAttentionResult, or
 * a failure message as a string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.Attention;
import com.cyterel.dj.mvp.MvpView;

public interface AttentionView extends MvpView {
    void showAttentions(BaseDataListResp<Attention> baseResp);

    void refreshFailed(String msg);

    void showAttentionResult(BaseResp result);
}
