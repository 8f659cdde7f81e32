/*
 * Declares what the saved-media screen must offer: setup, reading a box id from a Bundle, showing
 * a page of a box's media, reacting to a box's removal and reporting a refresh failure by message.
 */
package app.core.base.mvp.view;

import android.os.Bundle;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.MvpView;

/**
 * 收藏的视频
 */
public interface MediaView extends MvpView {

    void initPresenter();

    void readBoxId(Bundle intent);

    void showMediaList(BaseResponse<BasePageResp<BoxMedia>> media);

    void onBoxRemoved(BaseResponse<Box> response);

    void refreshFailed(String errMessage);
}
