/*
 * Callback contract for a downloads screen, delivering pages of MDownload records or an error
 * message.
 */
package app.mvp;

import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.MDownload;
import com.cyterel.dj.mvp.MvpView;

/**
 * 下载
 *
 */

public interface DownloadView extends MvpView {

    void onDownloadsLoaded(BaseResponse<BaseDataPageResp<MDownload>> pageBaseResponse);

    /**
     * Takes the same parameter type as onDownloadsLoaded, so only the method called tells the two
     * deliveries apart.
     */
    void onDownloadsPageLoaded(BaseResponse<BaseDataPageResp<MDownload>> pageBaseResponse);

    void refreshFailed(String errorMsg);
}
