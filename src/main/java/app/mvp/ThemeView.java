/*
 * Receives MTheme entries in a BaseDataListResp, or a failure message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.MTheme;
import com.cyterel.dj.mvp.MvpView;

public interface ThemeView extends MvpView {
    void showThemes(BaseDataListResp<MTheme> baseResp);

    void refreshFailed(String msg);
}
