/*
 * Callback contract for ranking lists. Loaded and refreshed results share one type, so only the
 * method called tells them apart.
 */
package app.mvp;

import com.cyterel.dj.bean.rankinglist.RankingResp;
import com.cyterel.dj.bean.rankinglist.Rankinglist;
import com.cyterel.dj.mvp.MvpView;

/**
 * 排行榜
 *
 */

public interface RankingView extends MvpView {

    void onRankingLoaded(RankingResp<Rankinglist> resp);

    void onRankingRefreshed(RankingResp<Rankinglist> resp);

    void refreshFailed(String errorMsg);
}
