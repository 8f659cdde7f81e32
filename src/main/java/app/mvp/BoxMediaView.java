package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.MvpView;

/**
 * Box detail arrives wrapped; its media arrives paged.
 */
public interface BoxMediaView extends MvpView {
    void showBox(BaseResponse<Box> baseResp);

    void showBoxMedia(BaseResponse<BasePageResp<BoxMedia>> basePageResp);

    void refreshFailed(String msg);
}
