/*
 * Receives what a single box page shows: the Box itself, a page of MusicBean, AlbumInfo, other
 * boxes as a page, an added Box, and an IsCollection status.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.music.IsCollection;
import com.cyterel.dj.mvp.MvpView;

public interface BoxView extends MvpView {
    void showBox(BaseResponse<Box> baseResp);

    void showBoxMusic(BaseResponse<BasePageResp<MusicBean>> basePageResp);

    void showAlbum(BaseResponse<AlbumInfo> baseResp);

    void showBoxes(BaseResponse<BasePageResp<Box>> basePageResp);

    void refreshAddBoxSuccess(BaseResponse<Box> baseResp);

    void refreshFailed(String msg);

    /**
     * Unlike the other callbacks in this view, IsCollection arrives bare rather than inside a
     * BaseResponse.
     */
    void showCollectionStatus(IsCollection collectionResp);

}
