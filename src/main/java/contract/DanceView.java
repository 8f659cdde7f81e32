package contract;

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
 * 舞曲首页
 */
public interface DanceView extends MvpView {

    void onShopGoodsLoaded(ShopResp response);

    void onMusicListLoaded(BaseResponse<BasePageResp<MusicBean>> response);

    void onAlbumPageLoaded(BaseResponse<BasePageResp<AlbumInfo>> response);

    void onRecSonglistLoaded(BaseDataListResp<RecSonglist> response);

    void onClassifyLoaded(ClassifyResp response);

    void onSubClassifyLoaded(ClassifyResp classifyResp);

    void onBannersLoaded(BaseResponse<BasePageResp<Banner>> response);

    void onRandomMusicLoaded(BaseDataListResp<MusicBean> response);

    void onMusicPageLoaded(BaseResponse<BasePageResp<MusicBean>> response);

    void onVideosLoaded(BaseResponse<BasePageResp<Video>> resp);

    void onRecommendMusicLoaded(BaseResponse<BasePageResp<MusicBean>> response);

    void onProgressUpdate(long total, long current);

    void onFeaturedAlbumsLoaded(BaseResponse<BasePageResp<AlbumInfo>> response);

    void onNewAlbumsLoaded(BaseResponse<BasePageResp<AlbumInfo>> response);

    void refreshFailed(String message);
}
