/*
 * Callback contract for an album screen that takes three separate results: a paged album list, the
 * album categories and paged banners.
 */
package app.mvp;

import com.cyterel.dj.bean.AlbumClassifyResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.mvp.MvpView;

/**
 * 专辑
 *
 */

public interface AlbumView extends MvpView {

    void onAlbumsLoaded(BaseResponse<BasePageResp<AlbumInfo>> basePageRespBaseResponse);

    void onAlbumClassifyLoaded(AlbumClassifyResp albumClassifyResp);

    void onBannersLoaded(BaseResponse<BasePageResp<Banner>> basePageRespBaseResponse);

    /**
     * One failure callback serves all three loads, so the message alone must tell them apart.
     */
    void refreshFailed(String errorMsg);
}
