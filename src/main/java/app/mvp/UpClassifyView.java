/*
 * Receives an UpResp result and a ClassifyResp, both unwrapped, or a failure message.
 */
package app.mvp;

import com.cyterel.dj.bean.UpResp;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.mvp.MvpView;

public interface UpClassifyView extends MvpView {
    void showUpResult(UpResp baseResp);

    void showClassify(ClassifyResp baseResp);

    void refreshFailed(String msg);
}
