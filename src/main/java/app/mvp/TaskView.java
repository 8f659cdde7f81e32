/*
 * Receives ITask entries in a BaseDataListResp, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.user.ITask;
import com.cyterel.dj.mvp.MvpView;

public interface TaskView extends MvpView {
    void showTasks(BaseDataListResp<ITask> baseResp);

    void refreshFailed(String msg);
}
