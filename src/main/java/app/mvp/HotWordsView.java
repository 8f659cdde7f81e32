/*
 * Takes HotWords entries as a BaseDataListResp, or a message string on failure.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.search.HotWords;
import com.cyterel.dj.mvp.MvpView;

public interface HotWordsView extends MvpView {
    void showHotWords(BaseDataListResp<HotWords> baseResp);

    void refreshFailed(String msg);
}
