/*
 * Receives a LogisticsResp unwrapped, or a failure message as a string.
 */
package app.mvp;

import com.cyterel.dj.bean.LogisticsResp;
import com.cyterel.dj.mvp.MvpView;

public interface LogisticsView extends MvpView {
    void refreshFailed(String msg);

    void showLogistics(LogisticsResp logisticsResp);
}
