/*
 * Receives BoxMedia pages, a Box-typed result from showMediaRemoveResult, and failure messages;
 * its removal callback has the same signature as the one in BoxMusicView.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.MvpView;

/**
 * A removal result arrives wrapped; box media arrive paged.
 */
public interface BoxMediaView extends MvpView {
    void showMediaRemoveResult(BaseResponse<Box> baseResp);

    void showBoxMedia(BaseResponse<BasePageResp<BoxMedia>> basePageResp);

    void refreshFailed(String msg);
}
