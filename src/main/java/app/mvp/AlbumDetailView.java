/*
 * Callback contract through which a view receives one album's details, or an error message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.mvp.MvpView;

/**
 * 专辑详情
 *
 */

public interface AlbumDetailView extends MvpView {

    void onAlbumDetailLoaded(BaseResponse<AlbumInfo> albumInfoBaseResponse);

    void refreshFailed(String errorMsg);
}
