/*
 * Takes one page of AlbumRanking entries, nested as BaseResponse around BasePageResp, or a message
 * string through refreshFailed.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.rankinglist.AlbumRanking;
import com.cyterel.dj.mvp.MvpView;

public interface AlbumRankingView extends MvpView {

    void showAlbumRanking(BaseResponse<BasePageResp<AlbumRanking>> basePageResp);

    void refreshFailed(String msg);
}
