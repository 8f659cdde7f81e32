/*
 * Receives a ClassifyResp, unwrapped, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.mvp.MvpView;

public interface ClassifyView extends MvpView {

    void showClassify(ClassifyResp baseResp);

    void refreshFailed(String msg);
}
