/*
 * Callback contract for a home screen that gathers many independent results: music pages (general,
 * recommended and hot), album pages (new, featured and general), classifications, banners, a music
 * ranking, videos, a shop and RecSonglist entries, plus progress figures. Each result has its own
 * callback, so an implementer can fill each section on its own as its data arrives. refreshFailed
 * is the single error path for all of these results.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.shop.ShopResp;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.moduleupdate.bean.RecSonglist;
import com.cyterel.dj.mvp.MvpView;

/**
 * 分类/歌单
 *
 */

public interface DanceHomeView extends MvpView {

    void onMusicListLoaded(BaseResponse<BasePageResp<MusicBean>> pageBaseResponse);

    void onRecommendMusicLoaded(BaseResponse<BasePageResp<MusicBean>> pageBaseResponse);

    void onHotMusicLoaded(BaseResponse<BasePageResp<MusicBean>> pageBaseResponse);

    void onNewAlbumsLoaded(BaseResponse<BasePageResp<AlbumInfo>> basePageResponse);

    void onFeaturedAlbumsLoaded(BaseResponse<BasePageResp<AlbumInfo>> basePageResponse);

    void onClassifyLoaded(ClassifyResp classifyResp);

    void onSubClassifyLoaded(ClassifyResp classifyResp);

    void onAlbumListLoaded(BaseResponse<BasePageResp<AlbumInfo>> basePageResponse);


    void onBannerLoaded(BaseResponse<BasePageResp<Banner>> basePageResponse);

    /**
     * The ranking and the RecSonglist entries arrive as BaseDataListResp, not as the
     * BaseResponse-wrapped pages used above.
     */
    void onMusicRankLoaded(BaseDataListResp<MusicBean> baseDataListResp);

    void onVideoListLoaded(BaseResponse<BasePageResp<Video>> dataPageBaseResponse);

    void onShopLoaded(ShopResp shopResp);

    /**
     * Both values are long, so progress and file sizes beyond the int range still fit.
     */
    void onProgressUpdate(long progress, long fileSize);

    void onRecSonglistLoaded(BaseDataListResp<RecSonglist> recSonglistResp);

    void refreshFailed(String errorMsg);
}
