/*
 * Covers a box through its whole cycle in one view: BoxUpload data, a page of boxes from
 * showBoxes, single-box results for update, add and delete, and failures as a message string.
 */
package app.mvp;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.mvp.MvpView;

/**
 * showBoxUpdateResult, refreshAddBoxSuccess and showBoxDeleteResult all take BaseResponse<Box>.
 */
public interface BoxUploadView extends MvpView {
    void showBoxUpdateResult(BaseResponse<Box> baseResp);

    void showBoxUpload(BaseResponse<BoxUpload> baseResp);

    /**
     * Takes the same paged Box type that BoxManageView receives through showBoxPage.
     */
    void showBoxes(BaseResponse<BasePageResp<Box>> basePageResp);

    void refreshAddBoxSuccess(BaseResponse<Box> baseResp);

    void refreshFailed(String msg);

    void showBoxDeleteResult(BaseResponse<Box> baseResp);
}
