/*
 * Feeds a screen that holds several paged lists at once: Video, recommended AlbumInfo, MusicBean,
 * AlbumInfo and Information, each as BaseResponse around BasePageResp.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.mvp.MvpView;

public interface VideoAlbumView extends MvpView {
    void showVideos(BaseResponse<BasePageResp<Video>> basePageResp);

    /**
     * Shares its payload type with showAlbums, so only the method called separates recommended
     * albums from the other album list.
     */
    void showRecommendAlbums(BaseResponse<BasePageResp<AlbumInfo>> basePageResp);

    void showMusicList(BaseResponse<BasePageResp<MusicBean>> basePageResp);

    void showAlbums(BaseResponse<BasePageResp<AlbumInfo>> basePageResp);

    void refreshFailed(String msg);

    void refreshInfoListSuccess(BaseResponse<BasePageResp<Information>> baseResp);
}
